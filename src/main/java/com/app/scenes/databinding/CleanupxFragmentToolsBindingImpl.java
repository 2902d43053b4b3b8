/*
 * Concrete tools-screen binding. It maps the toolbar include and the RecyclerView, and wraps the
 * include's root in a CleanupxIncludeToolbarBindingImpl. It forwards invalidate, pending-check and
 * execute calls to that child, so parent and child stay in step. mDirtyFlags, read and written
 * under this object's lock, marks pending work.
 */
package com.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xuandroidaar.xrnctspark.R;

public class CleanupxFragmentToolsBindingImpl extends CleanupxFragmentToolsBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_include, 1);
        sViewsWithIds.put(R.id.tools_recycler, 2);
    }
    /**
     * -1 has every bit set; the constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1;

    public CleanupxFragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CleanupxFragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new CleanupxIncludeToolbarBindingImpl(bindingComponent, (View) bindings[1])
            , (RecyclerView) bindings[2]
            );
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marking the child dirty here means the executePendingBindings call in executeBindings
        // finds work to run.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flag is set or the toolbar include still has work.
        return toolbarInclude.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child runs, so an invalidateAll that arrives
            // afterwards sets it again and is seen.
            mDirtyFlags = 0;
        }
        toolbarInclude.executePendingBindings();
    }
}
