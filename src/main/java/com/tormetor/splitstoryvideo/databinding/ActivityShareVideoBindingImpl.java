/*
 * Binds the share screen, which has no variables. At construction it invalidates itself, and the
 * first executeBindings sets up the video list on the recycler view with the constant 1. Later
 * passes do nothing unless invalidateAll is called again.
 */
package com.tormetor.splitstoryvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.tormetor.splitstoryvideo.R;

public class ActivityShareVideoBindingImpl extends ActivityShareVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the banner ad is found by id; slots 0 and 1, the root layout and the recycler view,
        // come from binding tags.
        sViewsWithIds.put(R.id.bannerAd, 2);
    }
    // views
    private final LinearLayout rootLayout;
    private final RecyclerView recyclerView;

    private long mDirtyFlags = -1L;

    public ActivityShareVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShareVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist here, yet every id is reported as set without anything being
        // stored.
        boolean variableSet = true;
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
        // The single bit means a full invalidation, so setupVideoList runs once per invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tormetor.splitstoryvideo.databinding.ViewUtilsKt.setupVideoList(this.recyclerView, 1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
