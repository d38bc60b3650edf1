/*
 * Binds one string variable, the video name, to the preview image of the processing screen.
 * setVideoName stores the value, sets dirty bit 0x1, notifies observers of the videoName property
 * and schedules a rebind. executeBindings later snapshots and clears the flags and passes the name
 * to loadImage for the image view when it changed or the whole binding was invalidated. The other
 * views are only located and exposed through the base class.
 */
package com.tormetor.splitstoryvideo.databinding;

import android.util.SparseIntArray;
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
import com.tormetor.splitstoryvideo.R;

public class ActivityProcessVideoBindingImpl extends ActivityProcessVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 10 are found by view id; slot 0 is the root, and slot 1, the image view, is found
     * through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerAd, 2);
        sViewsWithIds.put(R.id.tvVideoName, 3);
        sViewsWithIds.put(R.id.rg_duration, 4);
        sViewsWithIds.put(R.id.rb_wp, 5);
        sViewsWithIds.put(R.id.rb_insta, 6);
        sViewsWithIds.put(R.id.rb_custom, 7);
        sViewsWithIds.put(R.id.ll_custom, 8);
        sViewsWithIds.put(R.id.et_duration, 9);
        sViewsWithIds.put(R.id.btn_split_video, 10);
    }
    // views
    private final LinearLayout mboundView0;

    /**
     * All bits are set at construction, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityProcessVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots, indices 0 to 10, matching the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProcessVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdView) bindings[2]
            , (AppCompatButton) bindings[10]
            , (AppCompatEditText) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (AppCompatRadioButton) bindings[7]
            , (AppCompatRadioButton) bindings[6]
            , (AppCompatRadioButton) bindings[5]
            , (RadioGroup) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate the image view.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation; it overwrites rather than ORs a pending
                // videoName bit, but executeBindings rebinds on either one.
                mDirtyFlags = 0x2L;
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
    public void setVideoName(java.lang.String VideoName) {
        this.mVideoName = VideoName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tormetor.splitstoryvideo.BR.videoName);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the videoName id is accepted; any other id makes this return false.
        if (com.tormetor.splitstoryvideo.BR.videoName == variableId) {
            setVideoName((java.lang.String) variable);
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
        java.lang.String videoName = mVideoName;
        // 0x3 covers both bits, so loadImage runs after a name change or a full invalidation, even
        // when the name is null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.tormetor.splitstoryvideo.databinding.ViewUtilsKt.loadImage(this.imageView, videoName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): videoName
        flag 1 (0x2L): null
    flag mapping end*/
}
