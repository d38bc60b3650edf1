/*
 * Abstract base of the main screen's binding: it exposes the ad container, image, list and
 * add-video text as final fields. It also declares setItems for the list of home ads, which the
 * implementation binds to the recycler view.
 */
package com.tormetor.splitstoryvideo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetor.splitstoryvideo.model.HomeAd;

import java.util.List;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout flNativeAd;
  public final AppCompatImageView imageView;
  public final RecyclerView recyclerView;
  public final AppCompatTextView txtAddVideo;
  protected List<HomeAd> mItems;

  /**
   * The select-video layout is passed in but not kept in any field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNativeAd, AppCompatImageView imageView, LinearLayoutCompat llSelectVideo,
      RecyclerView recyclerView, AppCompatTextView txtAddVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNativeAd = flNativeAd;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.txtAddVideo = txtAddVideo;
  }

  public abstract void setItems(List<HomeAd> items);
}
