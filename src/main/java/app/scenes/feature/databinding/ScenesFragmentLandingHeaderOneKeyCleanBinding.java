/*
 * Binds a layout but exposes none of its child views: no bindings array is mapped, and the
 * constructor only tags the root. The dirty flag starts at -1. invalidateAll sets it to 1 and asks
 * for a rebind, and executeBindings just resets it to 0.
 */
package app.scenes.feature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScenesFragmentLandingHeaderOneKeyCleanBinding extends ViewDataBinding {

    private long mDirtyFlags = -1;

    public ScenesFragmentLandingHeaderOneKeyCleanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(com.xuandroidaar.xrnctspark.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
