/*
 * Binding for the app-update dialog layout that exposes its version text view and offers static
 * inflate helpers. The three-argument helper takes DataBindingUtil's default component and
 * delegates to the four-argument one. That one inflates dialog_app_update through inflateInternal
 * and casts the result.
 */
package com.tormetor.splitstoryvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tormetor.splitstoryvideo.R;

public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  public final TextView tvVersion;

  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
  }

  public static DialogAppUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogAppUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }
}
