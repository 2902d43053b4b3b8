/*
 * Binds the title bar layout, whose root is itself the Toolbar, and tracks only whether a pass is
 * due. There are no variables, so a pass just clears the flag.
 */
package com.open.container.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class OpenIncludeTitleBarBindingImpl extends OpenIncludeTitleBarBinding {

    /**
     * -1 marks a new binding as pending until its first pass.
     */
    private long mDirtyFlags = -1;

    public OpenIncludeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1 and no id table: the only slot is the root, read as the Toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private OpenIncludeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[0]);
        // Clears the root Toolbar's tag once mapping has read it.
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
    }
}
