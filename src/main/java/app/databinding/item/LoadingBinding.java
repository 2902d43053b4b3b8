/*
 * Binding for a loading item made of a container frame and a progress bar inside a
 * ConstraintLayout root, with no data variables. mapBindings fills a three-slot array from the
 * inflated view using the id map, slot 0 being the root, and the private constructor casts the
 * slots for the base. invalidateAll sets a dirty flag and asks for a rebind; executeBindings only
 * clears it.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.news.module.ViewIds;
import androidx.databinding.DataBindingComponent;
import com.xuandroidaar.xrnctspark.R.id;

public class LoadingBinding extends ItemBindingBase {
    /**
     * Container maps to slot 1 and progress bar to slot 2; slot 0 is the root, so the array needs
     * three slots.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.container_layout, 1);
        sparseIntArray.put(ViewIds.loading_pb, 2);
    }

    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts run container (1), progress bar (2), root (0), matching the base constructor's
        // parameter order.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2], (ConstraintLayout) bindings[0]);
        // All bits set marks the binding as pending until invalidateAll narrows the flag to 1.
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }
}
