/*
 * Binds the web toolbar layout and exposes its single Toolbar. No data is bound, so invalidateAll
 * only requests a rebind and hasPendingBindings always returns false.
 */
package app.navigation.router.pipe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class PiLayoutWebToolbarBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The one mapped view sits in slot 1; the array size of 2 passed to mapBindings covers
        // indexes 0 and 1.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    public final Toolbar toolbar;

    public PiLayoutWebToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PiLayoutWebToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        // Tagging the root with this binding lets DataBindingUtil find it for this view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
