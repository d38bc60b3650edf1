/*
 * Holds named int constants, one per dimension entry, grouped by name prefix and listed in
 * ascending numeric order. Most are compile-time constants, so Java copies their values into any
 * class that reads them. Two are blank finals set in the static block at the end, so callers read
 * them from this class at run time. Nothing here is computed. Callers only compare or pass along
 * these identifiers, so each value must stay distinct from every other.
 */
package app.resources;

/**
 * The class is final and has only static members, so callers use the fields through the class name
 * and never need an instance. Because most fields are constant variables, reading one of them does
 * not trigger class initialization. Only reading either blank final field does.
 */
public final class dimen {
    /**
     * Each initialized field here is a constant expression, so its number is compiled into every
     * class that reads it. If a value in this file changes, those callers keep the old number
     * until they are recompiled. The values then rise by one per line, so this one is one below
     * abc_action_bar_content_inset_with_nav.
     */
    public static final int abc_action_bar_content_inset_material = 2131100408;
    public static final int abc_action_bar_content_inset_with_nav = 2131100409;
    public static final int abc_action_bar_default_height_material = 2131100410;
    public static final int abc_action_bar_default_padding_end_material = 2131100411;
    public static final int abc_action_bar_default_padding_start_material = 2131100412;
    public static final int abc_action_bar_elevation_material = 2131100413;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100414;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100415;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100416;
    public static final int abc_action_bar_stacked_max_height = 2131100417;
    public static final int abc_action_bar_stacked_tab_max_width = 2131100418;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100419;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100420;
    public static final int abc_action_button_min_height_material = 2131100421;
    public static final int abc_action_button_min_width_material = 2131100422;
    public static final int abc_action_button_min_width_overflow_material = 2131100423;
    public static final int abc_alert_dialog_button_bar_height = 2131100424;
    public static final int abc_alert_dialog_button_dimen = 2131100425;
    public static final int abc_button_inset_horizontal_material = 2131100426;
    public static final int abc_button_inset_vertical_material = 2131100427;
    public static final int abc_button_padding_horizontal_material = 2131100428;
    public static final int abc_button_padding_vertical_material = 2131100429;
    public static final int abc_cascading_menus_min_smallest_width = 2131100430;
    public static final int abc_config_prefDialogWidth = 2131100431;
    public static final int abc_control_corner_material = 2131100432;
    public static final int abc_control_inset_material = 2131100433;
    public static final int abc_control_padding_material = 2131100434;
    public static final int abc_dialog_corner_radius_material = 2131100435;
    public static final int abc_dialog_fixed_height_major = 2131100436;
    public static final int abc_dialog_fixed_height_minor = 2131100437;
    public static final int abc_dialog_fixed_width_major = 2131100438;
    public static final int abc_dialog_fixed_width_minor = 2131100439;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100440;
    public static final int abc_dialog_list_padding_top_no_title = 2131100441;
    public static final int abc_dialog_min_width_major = 2131100442;
    public static final int abc_dialog_min_width_minor = 2131100443;
    public static final int abc_dialog_padding_material = 2131100444;
    public static final int abc_dialog_padding_top_material = 2131100445;
    public static final int abc_dialog_title_divider_material = 2131100446;
    public static final int abc_disabled_alpha_material_dark = 2131100447;
    public static final int abc_disabled_alpha_material_light = 2131100448;
    public static final int abc_dropdownitem_icon_width = 2131100449;
    public static final int abc_dropdownitem_text_padding_left = 2131100450;
    public static final int abc_dropdownitem_text_padding_right = 2131100451;
    public static final int abc_edit_text_inset_bottom_material = 2131100452;
    public static final int abc_edit_text_inset_horizontal_material = 2131100453;
    public static final int abc_edit_text_inset_top_material = 2131100454;
    public static final int abc_floating_window_z = 2131100455;
    public static final int abc_list_item_height_large_material = 2131100456;
    public static final int abc_list_item_height_material = 2131100457;
    public static final int abc_list_item_height_small_material = 2131100458;
    public static final int abc_list_item_padding_horizontal_material = 2131100459;
    public static final int abc_panel_menu_list_width = 2131100460;
    public static final int abc_progress_bar_height_material = 2131100461;
    public static final int abc_search_view_preferred_height = 2131100462;
    public static final int abc_search_view_preferred_width = 2131100463;
    public static final int abc_seekbar_track_background_height_material = 2131100464;
    public static final int abc_seekbar_track_progress_height_material = 2131100465;
    public static final int abc_select_dialog_padding_start_material = 2131100466;
    public static final int abc_switch_padding = 2131100467;
    public static final int abc_text_size_body_1_material = 2131100468;
    public static final int abc_text_size_body_2_material = 2131100469;
    public static final int abc_text_size_button_material = 2131100470;
    public static final int abc_text_size_caption_material = 2131100471;
    public static final int abc_text_size_display_1_material = 2131100472;
    public static final int abc_text_size_display_2_material = 2131100473;
    public static final int abc_text_size_display_3_material = 2131100474;
    public static final int abc_text_size_display_4_material = 2131100475;
    public static final int abc_text_size_headline_material = 2131100476;
    public static final int abc_text_size_large_material = 2131100477;
    public static final int abc_text_size_medium_material = 2131100478;
    public static final int abc_text_size_menu_header_material = 2131100479;
    public static final int abc_text_size_menu_material = 2131100480;
    public static final int abc_text_size_small_material = 2131100481;
    public static final int abc_text_size_subhead_material = 2131100482;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100483;
    public static final int abc_text_size_title_material = 2131100484;
    public static final int abc_text_size_title_material_toolbar = 2131100485;
    /**
     * The run breaks here. The last abc_ entry is 2131100485 and this one is 2131100489, so the
     * three numbers in between belong to no field in this class. Any new field placed between them
     * needs a number that no other field here already uses.
     */
    public static final int browser_actions_context_menu_max_width = 2131100489;
    public static final int browser_actions_context_menu_min_padding = 2131100490;
    public static final int cardview_compat_inset_shadow = 2131100491;
    public static final int cardview_default_elevation = 2131100492;
    public static final int cardview_default_radius = 2131100493;
    public static final int compat_button_inset_horizontal_material = 2131100494;
    public static final int compat_button_inset_vertical_material = 2131100495;
    public static final int compat_button_padding_horizontal_material = 2131100496;
    public static final int compat_button_padding_vertical_material = 2131100497;
    public static final int compat_control_corner_material = 2131100498;
    public static final int compat_notification_large_icon_max_height = 2131100499;
    public static final int compat_notification_large_icon_max_width = 2131100500;
    /**
     * Another skip: compat_notification_large_icon_max_width ends at 2131100500 and this resumes
     * at 2131100502, leaving 2131100501 without a field.
     */
    public static final int design_appbar_elevation = 2131100502;
    public static final int design_bottom_navigation_active_item_max_width = 2131100503;
    public static final int design_bottom_navigation_active_item_min_width = 2131100504;
    public static final int design_bottom_navigation_active_text_size = 2131100505;
    public static final int design_bottom_navigation_elevation = 2131100506;
    public static final int design_bottom_navigation_height = 2131100507;
    public static final int design_bottom_navigation_icon_size = 2131100508;
    public static final int design_bottom_navigation_item_max_width = 2131100509;
    public static final int design_bottom_navigation_item_min_width = 2131100510;
    public static final int design_bottom_navigation_margin = 2131100511;
    public static final int design_bottom_navigation_shadow_height = 2131100512;
    public static final int design_bottom_navigation_text_size = 2131100513;
    /**
     * design_bottom_navigation_text_size is 2131100513 and this is 2131100515, so 2131100514 has
     * no field here.
     */
    public static final int design_bottom_sheet_modal_elevation = 2131100515;
    public static final int design_bottom_sheet_peek_height_min = 2131100516;
    public static final int design_fab_border_width = 2131100517;
    public static final int design_fab_elevation = 2131100518;
    public static final int design_fab_image_size = 2131100519;
    public static final int design_fab_size_mini = 2131100520;
    public static final int design_fab_size_normal = 2131100521;
    public static final int design_fab_translation_z_hovered_focused = 2131100522;
    public static final int design_fab_translation_z_pressed = 2131100523;
    public static final int design_navigation_elevation = 2131100524;
    public static final int design_navigation_icon_padding = 2131100525;
    public static final int design_navigation_icon_size = 2131100526;
    public static final int design_navigation_item_horizontal_padding = 2131100527;
    public static final int design_navigation_item_icon_padding = 2131100528;
    public static final int design_navigation_max_width = 2131100529;
    public static final int design_navigation_padding_bottom = 2131100530;
    public static final int design_navigation_separator_vertical_padding = 2131100531;
    public static final int design_snackbar_action_inline_max_width = 2131100532;
    /**
     * The number 2131100533 is skipped between design_snackbar_action_inline_max_width and this
     * field.
     */
    public static final int design_snackbar_background_corner_radius = 2131100534;
    public static final int design_snackbar_elevation = 2131100535;
    public static final int design_snackbar_extra_spacing_horizontal = 2131100536;
    public static final int design_snackbar_max_width = 2131100537;
    public static final int design_snackbar_min_width = 2131100538;
    public static final int design_snackbar_padding_horizontal = 2131100539;
    public static final int design_snackbar_padding_vertical = 2131100540;
    public static final int design_snackbar_padding_vertical_2lines = 2131100541;
    public static final int design_snackbar_text_size = 2131100542;
    public static final int design_tab_max_width = 2131100543;
    public static final int design_tab_scrollable_min_width = 2131100544;
    public static final int design_tab_text_size = 2131100545;
    public static final int design_tab_text_size_2line = 2131100546;
    public static final int design_textinput_caption_translate_y = 2131100547;
    public static final int disabled_alpha_material_dark = 2131100548;
    public static final int disabled_alpha_material_light = 2131100549;
    public static final int fastscroll_default_thickness = 2131100550;
    public static final int fastscroll_margin = 2131100551;
    public static final int fastscroll_minimum_range = 2131100552;
    /**
     * This is a blank final with no initializer, so it is not a constant variable. Reading it from
     * another class loads the value from this class at run time and triggers its static block
     * first. Its number, assigned below, is 2131100553. That fills the slot between
     * fastscroll_minimum_range (2131100552) and highlight_alpha_material_colored (2131100554), so
     * the ascending order holds.
     */
    public static final int frames_video_height;
    /**
     * The sequence continues from 2131100554 because the number just before it went to
     * frames_video_height in the static block.
     */
    public static final int highlight_alpha_material_colored = 2131100554;
    public static final int highlight_alpha_material_dark = 2131100555;
    public static final int highlight_alpha_material_light = 2131100556;
    public static final int hint_alpha_material_dark = 2131100557;
    public static final int hint_alpha_material_light = 2131100558;
    public static final int hint_pressed_alpha_material_dark = 2131100559;
    public static final int hint_pressed_alpha_material_light = 2131100560;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100561;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100562;
    public static final int item_touch_helper_swipe_escape_velocity = 2131100563;
    /**
     * The largest jump so far: item_touch_helper_swipe_escape_velocity is 2131100563 and this is
     * 2131100582, so the eighteen numbers in between have no field here.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131100582;
    /**
     * 2131100583 is skipped between mtrl_bottomappbar_fabOffsetEndMode and this entry.
     */
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131100584;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131100585;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131100586;
    public static final int mtrl_bottomappbar_height = 2131100587;
    public static final int mtrl_btn_corner_radius = 2131100588;
    public static final int mtrl_btn_dialog_btn_min_width = 2131100589;
    public static final int mtrl_btn_disabled_elevation = 2131100590;
    public static final int mtrl_btn_disabled_z = 2131100591;
    public static final int mtrl_btn_elevation = 2131100592;
    public static final int mtrl_btn_focused_z = 2131100593;
    public static final int mtrl_btn_hovered_z = 2131100594;
    public static final int mtrl_btn_icon_btn_padding_left = 2131100595;
    public static final int mtrl_btn_icon_padding = 2131100596;
    public static final int mtrl_btn_inset = 2131100597;
    public static final int mtrl_btn_letter_spacing = 2131100598;
    public static final int mtrl_btn_padding_bottom = 2131100599;
    public static final int mtrl_btn_padding_left = 2131100600;
    public static final int mtrl_btn_padding_right = 2131100601;
    public static final int mtrl_btn_padding_top = 2131100602;
    public static final int mtrl_btn_pressed_z = 2131100603;
    public static final int mtrl_btn_stroke_size = 2131100604;
    public static final int mtrl_btn_text_btn_icon_padding = 2131100605;
    public static final int mtrl_btn_text_btn_padding_left = 2131100606;
    public static final int mtrl_btn_text_btn_padding_right = 2131100607;
    public static final int mtrl_btn_text_size = 2131100608;
    public static final int mtrl_btn_z = 2131100609;
    /**
     * mtrl_btn_z is 2131100609 and this is 2131100655, so the forty-five numbers in between have
     * no field in this class.
     */
    public static final int mtrl_card_elevation = 2131100655;
    public static final int mtrl_card_spacing = 2131100656;
    public static final int mtrl_chip_pressed_translation_z = 2131100657;
    public static final int mtrl_chip_text_size = 2131100658;
    /**
     * mtrl_chip_text_size is 2131100658 and this is 2131100679, a gap of twenty numbers.
     */
    public static final int mtrl_fab_elevation = 2131100679;
    /**
     * 2131100680 is skipped between mtrl_fab_elevation and this field.
     */
    public static final int mtrl_fab_translation_z_hovered_focused = 2131100681;
    public static final int mtrl_fab_translation_z_pressed = 2131100682;
    /**
     * mtrl_fab_translation_z_pressed is 2131100682 and this is 2131100693, so ten numbers are
     * skipped.
     */
    public static final int mtrl_navigation_elevation = 2131100693;
    public static final int mtrl_navigation_item_horizontal_padding = 2131100694;
    public static final int mtrl_navigation_item_icon_padding = 2131100695;
    /**
     * mtrl_navigation_item_icon_padding is 2131100695 and this is 2131100703, leaving seven
     * numbers without a field.
     */
    public static final int mtrl_snackbar_background_corner_radius = 2131100703;
    /**
     * 2131100704 is skipped here, and the next three entries each skip one more number:
     * 2131100706, 2131100712 and 2131100714.
     */
    public static final int mtrl_snackbar_margin = 2131100705;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131100707;
    public static final int mtrl_textinput_box_corner_radius_small = 2131100708;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131100709;
    public static final int mtrl_textinput_box_stroke_width_default = 2131100710;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131100711;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131100713;
    public static final int mtrl_toolbar_default_height = 2131100715;
    /**
     * The notification_ block runs without gaps from 2131100716 to 2131100730.
     */
    public static final int notification_action_icon_size = 2131100716;
    public static final int notification_action_text_size = 2131100717;
    public static final int notification_big_circle_margin = 2131100718;
    public static final int notification_content_margin_start = 2131100719;
    public static final int notification_large_icon_height = 2131100720;
    public static final int notification_large_icon_width = 2131100721;
    public static final int notification_main_column_padding_top = 2131100722;
    public static final int notification_media_narrow_margin = 2131100723;
    public static final int notification_right_icon_size = 2131100724;
    public static final int notification_right_side_padding_top = 2131100725;
    public static final int notification_small_icon_background_padding = 2131100726;
    public static final int notification_small_icon_size_as_large = 2131100727;
    public static final int notification_subtext_size = 2131100728;
    public static final int notification_top_pad = 2131100729;
    public static final int notification_top_pad_large_text = 2131100730;
    /**
     * This is the second blank final, assigned 2131100731 in the static block. Like
     * frames_video_height, it cannot be used where Java requires a constant expression, such as a
     * switch case label or an annotation element, because it is not a constant variable.
     */
    public static final int progress_video_line_height;
    /**
     * The run restarts at 2131100733. 2131100731 went to progress_video_line_height, and
     * 2131100732 has no field here.
     */
    public static final int tooltip_corner_radius = 2131100733;
    public static final int tooltip_horizontal_padding = 2131100734;
    public static final int tooltip_margin = 2131100735;
    public static final int tooltip_precise_anchor_extra_offset = 2131100736;
    public static final int tooltip_precise_anchor_threshold = 2131100737;
    public static final int tooltip_vertical_padding = 2131100738;
    public static final int tooltip_y_offset_non_touch = 2131100739;
    /**
     * 2131100740 is the largest value in the class. A new field placed after it in the same
     * ascending order would take a higher number.
     */
    public static final int tooltip_y_offset_touch = 2131100740;

    // Assigned at class initialization so these two are not inlined as compile-time constants.
    static {
        // Each blank final must be assigned exactly once, here, or the class fails to compile.
        // Because callers read this field at run time, changing this number reaches them without
        // recompiling them, unlike the constant fields above.
        frames_video_height = 2131100553;
        // This number sits between notification_top_pad_large_text (2131100730) and
        // tooltip_corner_radius (2131100733), so it stays in ascending order and matches no other
        // field's value.
        progress_video_line_height = 2131100731;
    }
}
