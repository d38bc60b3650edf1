/*
 * Abstract base for the item_ad binding. It holds the two child views, fixed at construction, and
 * the two variables, which the subclass writes through the abstract setters while the getters read
 * the protected fields directly. inflate loads item_ad with the default binding component and
 * casts the result to this type.
 */
package com.tormetor.splitstoryvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tormetor.splitstoryvideo.R;
import com.tormetor.splitstoryvideo.listener.AdClickListener;
import com.tormetor.splitstoryvideo.model.HomeAd;

/**
 * Binding for item_ad, exposing the ad image and title and the homeAd and clickHandler variables.
 */
public abstract class ItemAdBinding extends ViewDataBinding {
  public final AppCompatImageView ivAd;
  public final AppCompatTextView tvTitle;
  protected HomeAd mHomeAd;
  protected AdClickListener mClickHandler;

  protected ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAd, AppCompatTextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; ItemAdBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.tvTitle = tvTitle;
  }

  public abstract void setHomeAd(HomeAd homeAd);

  public HomeAd getHomeAd() {
    return mHomeAd;
  }

  public abstract void setClickHandler(AdClickListener clickHandler);

  public AdClickListener getClickHandler() {
    return mClickHandler;
  }

  public static ItemAdBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (ItemAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ad, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
