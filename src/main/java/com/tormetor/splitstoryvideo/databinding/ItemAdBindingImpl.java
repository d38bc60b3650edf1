/*
 * Concrete item_ad binding. The constructor maps the root, image and title, builds one click
 * listener and invalidates everything. Setting homeAd or clickHandler stores the value, marks its
 * flag, announces the property and requests a rebind, while executeBindings acts only on the
 * full-invalidation flag by attaching the listener to the root. Because the listener reads both
 * fields when tapped, a later setter call takes effect on the next tap without a new listener.
 */
package com.tormetor.splitstoryvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tormetor.splitstoryvideo.BR;
import com.tormetor.splitstoryvideo.R;
import com.tormetor.splitstoryvideo.listener.AdClickListener;
import com.tormetor.splitstoryvideo.model.HomeAd;

public class ItemAdBindingImpl extends ItemAdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivAd and tvTitle take indexes 1 and 2 of the bindings array; index 0 is the root.
        sViewsWithIds.put(R.id.ivAd, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 views: the clickable root at 0, then the image and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The root's tap calls clickHandler.onAdClick(homeAd) with the values bound at tap time.
        mCallback1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copied to a local so the null check and the call use the same handler even if
                // the field is reset meanwhile.
                AdClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onAdClick(mHomeAd);
                }
            }
        };
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, the only one that makes executeBindings attach
                // the click listener.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids are matched against BR: BR.homeAd (6) goes to setHomeAd and BR.clickHandler (1) to
        // setClickHandler; any other id returns false with nothing changed, and a value of the
        // wrong type for a known id throws ClassCastException.
        if (BR.homeAd == variableId) {
            setHomeAd((HomeAd) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((AdClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeAd(HomeAd HomeAd) {
        this.mHomeAd = HomeAd;
        synchronized(this) {
            // Bits are ORed under the instance lock, the same lock executeBindings holds while it
            // takes and clears them, so no bit set here is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeAd);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(AdClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step; a setter that runs afterwards sets a
            // fresh bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener is set once, on the first bind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): homeAd
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
