/*
 * Abstract base for the item_share binding. ivShare is fixed at construction, and the three String
 * variables live in protected fields that the getters return and the subclass's abstract setters
 * write. Both inflate overloads end in inflateInternal on item_share: the three-argument one
 * supplies the default component, and the deprecated one takes any component object.
 */
package com.tormetor.splitstoryvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tormetor.splitstoryvideo.R;

/**
 * Binding for item_share, exposing the share image and the videoPath, fileName and duration
 * variables.
 */
public abstract class ItemShareBinding extends ViewDataBinding {
  public final AppCompatImageView ivShare;
  protected String mVideoPath;
  protected String mFileName;
  protected String mDuration;

  protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
  }

  public abstract void setVideoPath(String videoPath);

  public String getVideoPath() {
    return mVideoPath;
  }

  public abstract void setFileName(String fileName);

  public String getFileName() {
    return mFileName;
  }

  public abstract void setDuration(String duration);

  public String getDuration() {
    return mDuration;
  }

  public static ItemShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
  }
}
