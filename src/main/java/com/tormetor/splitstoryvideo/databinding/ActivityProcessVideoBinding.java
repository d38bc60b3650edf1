/*
 * Abstract base of the video-processing screen's binding. It holds the banner ad, split button,
 * duration field, preview image, custom-duration row, duration radio group and name text as final
 * fields. It also holds the video name variable, which the implementation binds to the preview
 * image.
 */
package com.tormetor.splitstoryvideo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class ActivityProcessVideoBinding extends ViewDataBinding {
  public final AdView bannerAd;
  public final AppCompatButton btnSplitVideo;
  public final AppCompatEditText etDuration;
  public final AppCompatImageView imageView;
  public final LinearLayout llCustom;
  public final RadioGroup rgDuration;
  public final AppCompatTextView tvVideoName;
  protected String mVideoName;

  /**
   * The three radio buttons are accepted as arguments, but only their group is kept in a field.
   */
  protected ActivityProcessVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerAd, AppCompatButton btnSplitVideo, AppCompatEditText etDuration,
      AppCompatImageView imageView, LinearLayout llCustom, AppCompatRadioButton rbCustom,
      AppCompatRadioButton rbInsta, AppCompatRadioButton rbWp, RadioGroup rgDuration,
      AppCompatTextView tvVideoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.btnSplitVideo = btnSplitVideo;
    this.etDuration = etDuration;
    this.imageView = imageView;
    this.llCustom = llCustom;
    this.rgDuration = rgDuration;
    this.tvVideoName = tvVideoName;
  }

  public abstract void setVideoName(String videoName);

  /**
   * Returns the last value given to setVideoName, or null before any call.
   */
  public String getVideoName() {
    return mVideoName;
  }
}
