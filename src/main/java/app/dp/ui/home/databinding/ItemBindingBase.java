/*
 * Binds a layout whose only named view is container and keeps it in a field, so callers reach it
 * without findViewById. mapBindings fills a two-slot array, putting container in slot 1. The
 * private constructor casts that slot and tags the root with the binding. No variables are bound,
 * so rebinds change nothing.
 */
package app.dp.ui.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class ItemBindingBase extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }
    public final View container;

    public ItemBindingBase(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casting to View accepts whatever view type the layout uses for container.
        this.container = (View) bindings[1];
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
