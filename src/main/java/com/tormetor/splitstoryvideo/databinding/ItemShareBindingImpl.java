/*
 * Concrete item_share binding that pushes its three String variables into views: videoPath into
 * the thumbnail through ViewUtilsKt.loadImage, and fileName and duration into two TextViews. Each
 * setter stores its value, sets its own dirty bit (0x1, 0x2 or 0x4), announces the property and
 * requests a rebind, while invalidateAll sets 0x8. executeBindings takes and clears the bits under
 * the lock and then rebinds only the views whose own bit or 0x8 is set.
 */
package com.tormetor.splitstoryvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tormetor.splitstoryvideo.R;

public class ItemShareBindingImpl extends ItemShareBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ivShare has an id, at index 4; indexes 1 to 3 are the views without ids that the
        // expressions bind, placed by mapBindings through their binding tags, which the
        // constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.ivShare, 4);
    }
    // views
    private final LinearLayout mboundView0;
    private final AppCompatImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets only 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 views: the root at 0, the thumbnail, name and duration at 1..3, and ivShare at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches all three masks in executeBindings (0x9, 0xa and 0xc), so every view
                // is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVideoPath(java.lang.String VideoPath) {
        this.mVideoPath = VideoPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tormetor.splitstoryvideo.BR.videoPath);
        super.requestRebind();
    }

    @Override
    public void setFileName(java.lang.String FileName) {
        this.mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tormetor.splitstoryvideo.BR.fileName);
        super.requestRebind();
    }

    @Override
    public void setDuration(java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tormetor.splitstoryvideo.BR.duration);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids change nothing and return false; a known id given a non-String value throws
        // ClassCastException, while null is stored as is.
        if (com.tormetor.splitstoryvideo.BR.videoPath == variableId) {
            setVideoPath((java.lang.String) variable);
        }
        else if (com.tormetor.splitstoryvideo.BR.fileName == variableId) {
            setFileName((java.lang.String) variable);
        }
        else if (com.tormetor.splitstoryvideo.BR.duration == variableId) {
            setDuration((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a setter that changes a field from here on also sets
        // its bit, so the next pass binds the newer value.
        java.lang.String videoPath = mVideoPath;
        java.lang.String fileName = mFileName;
        java.lang.String duration = mDuration;
        // Each view is rebound when its own variable changes or on a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            com.tormetor.splitstoryvideo.databinding.ViewUtilsKt.loadImage(this.mboundView1, videoPath);
        }
        // Example: after setFileName alone the flags are 0x2, and 0x2 & 0xa is nonzero, so the
        // name text updates, while 0x2 & 0x9 and 0x2 & 0xc are both 0, which leaves the thumbnail
        // and the duration untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fileName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, duration);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): videoPath
        flag 1 (0x2L): fileName
        flag 2 (0x4L): duration
        flag 3 (0x8L): null
    flag mapping end*/
}
