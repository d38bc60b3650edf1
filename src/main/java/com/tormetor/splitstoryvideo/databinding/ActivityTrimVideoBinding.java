/*
 * Abstract base of the trim screen's binding, exposing the video trimmer view as its only final
 * field.
 */
package com.tormetor.splitstoryvideo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tormetor.k4l_video_trimmer.K4LVideoTrimmer;

public abstract class ActivityTrimVideoBinding extends ViewDataBinding {
  public final K4LVideoTrimmer trimmer;

  protected ActivityTrimVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      K4LVideoTrimmer trimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trimmer = trimmer;
  }
}
