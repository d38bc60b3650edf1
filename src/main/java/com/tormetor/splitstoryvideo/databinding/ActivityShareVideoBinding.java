/*
 * Abstract base of the share screen's binding, exposing only the banner ad view as a final field.
 */
package com.tormetor.splitstoryvideo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class ActivityShareVideoBinding extends ViewDataBinding {
  public final AdView bannerAd;

  protected ActivityShareVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
  }
}
