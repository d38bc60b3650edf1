package app.resources.ids;

import com.tormetor.splitstoryvideo.R;

/**
 * Drawable ids of the two range handles that SelectHandle decodes.
 */
public final class ThemeResourceIds {

    public static final int apptheme_text_select_handle_left = R.drawable.apptheme_text_select_handle_left;
    public static final int apptheme_text_select_handle_right = R.drawable.apptheme_text_select_handle_right;

    /**
     * Holds constants only; the private constructor keeps it from being instantiated.
     */
    private ThemeResourceIds() {
    }
}
