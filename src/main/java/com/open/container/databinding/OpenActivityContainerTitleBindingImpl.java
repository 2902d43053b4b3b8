/*
 * Finds the container page's views by id, wraps the included title bar in an
 * OpenIncludeTitleBarBindingImpl and chains binding work to it. It has no variables of its own, so
 * a pass only clears its flag and runs the title bar's pending bindings. Invalidation and pending
 * checks also cover the title bar.
 */
package com.open.container.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class OpenActivityContainerTitleBindingImpl extends OpenActivityContainerTitleBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public OpenActivityContainerTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3: the root LinearLayout in slot 0, then titleBar and container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OpenActivityContainerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , new OpenIncludeTitleBarBindingImpl(bindingComponent, (View) bindings[1])
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already read.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so the next pass also rebinds the title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the title bar has any.
        return titleBar.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        titleBar.executePendingBindings();
    }
}
