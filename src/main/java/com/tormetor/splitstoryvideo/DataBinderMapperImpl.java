/*
 * Maps layout resource ids and root view tags to the generated binding classes for the app's seven
 * data-bound layouts. getDataBinder turns a layout resource id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against the expected "layout/<name>_0"
 * string before building that layout's binding implementation. getLayoutId does the reverse lookup
 * from a tag, convertBrIdToString turns a variable id into its name, and collectDependencies adds
 * the library's own mapper.
 */
package com.tormetor.splitstoryvideo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tormetor.splitstoryvideo.databinding.ActivityMainBindingImpl;
import com.tormetor.splitstoryvideo.databinding.ActivityProcessVideoBindingImpl;
import com.tormetor.splitstoryvideo.databinding.ActivityShareVideoBindingImpl;
import com.tormetor.splitstoryvideo.databinding.ActivityTrimVideoBindingImpl;
import com.tormetor.splitstoryvideo.databinding.DialogAppUpdateBindingImpl;
import com.tormetor.splitstoryvideo.databinding.ItemAdBindingImpl;
import com.tormetor.splitstoryvideo.databinding.ItemShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * a layout this module does not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_video, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_video, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trim_video, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, 7);
  }

  /**
   * Keys must equal the tag on each layout's root exactly; any other string makes getLayoutId
   * return 0.
   */
  private static final HashMap<String, Integer> TAG_LAYOUT_ID_LOOKUP = new HashMap<String, Integer>(7);

  static {
    TAG_LAYOUT_ID_LOOKUP.put("layout/activity_main_0", R.layout.activity_main);
    TAG_LAYOUT_ID_LOOKUP.put("layout/activity_process_video_0", R.layout.activity_process_video);
    TAG_LAYOUT_ID_LOOKUP.put("layout/activity_share_video_0", R.layout.activity_share_video);
    TAG_LAYOUT_ID_LOOKUP.put("layout/activity_trim_video_0", R.layout.activity_trim_video);
    TAG_LAYOUT_ID_LOOKUP.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_ad_0", R.layout.item_ad);
    TAG_LAYOUT_ID_LOOKUP.put("layout/item_share_0", R.layout.item_share);
  }

  /**
   * A name's position in this array is its variable id, with slot 0 holding "_all".
   */
  private static final String[] BR_NAMES = {
    "_all", "clickHandler", "duration", "fileName", "items", "videoName", "homeAd", "videoPath"
  };

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id missing from the table yields 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag decides which variant of the layout the root belongs to, so a root without one
      // cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag of any type is compared without a cast; a
          // mismatching tag throws instead of building the wrong binding.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_process_video_0".equals(tag)) {
            return new ActivityProcessVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_process_video is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_share_video_0".equals(tag)) {
            return new ActivityShareVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_video is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_trim_video_0".equals(tag)) {
            return new ActivityTrimVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trim_video is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_ad_0".equals(tag)) {
            return new ItemAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // After checking the first view's tag, this variant returns null in every case, including for
    // layouts this module knows.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    // Lookups for layouts from the data binding library's base adapters module are delegated to
    // that module's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 signals an unknown tag, the same value returned for a miss in the map below.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = TAG_LAYOUT_ID_LOOKUP.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Out-of-range ids, including negatives, give null instead of an
    // ArrayIndexOutOfBoundsException.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
