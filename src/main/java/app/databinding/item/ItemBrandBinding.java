/*
 * Binding for a brand item layout that finds its child views by id and hands them to its base
 * class, with no data variables to bind. The static map gives each view id a slot in the array
 * that mapBindings fills from the inflated view, with slot 0 kept for the root. The private
 * constructor casts each slot to the type the base expects. A single dirty-flag word tracks
 * pending work: invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.news.module.ViewIds;
import androidx.databinding.DataBindingComponent;
import com.xuandroidaar.xrnctspark.R.id;

public class ItemBrandBinding extends ItemBindingBase3 {
    /**
     * Maps view ids to slots 1 to 6; slot 0 is always the root, which is why seven slots are
     * requested below.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.item_title_tv, 1);
        sparseIntArray.put(ViewIds.item_pre_iv, 2);
        sparseIntArray.put(ViewIds.item_brand_name_tv, 3);
        sparseIntArray.put(ViewIds.item_mark_tv, 4);
        sparseIntArray.put(ViewIds.item_btn, 5);
        sparseIntArray.put(ViewIds.item_logo_iv, 6);
    }

    public ItemBrandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 7 must stay one above the largest slot index in viewIdMap, or the array is too short
        // for the mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ItemBrandBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the base constructor's parameter order: brand name (3), button (5),
        // logo (6), mark (4), preview image (2), title (1), then the root (0).
        super(bindingComponent, view, 0, (TextScaleTextView) bindings[3], (TextScaleButton) bindings[5], (ImageView) bindings[6],
                (TextScaleTextView) bindings[4], (ImageView) bindings[2], (TextScaleTextView) bindings[1], (ConstraintLayout) bindings[0]);
        // Starts with every bit set so the binding counts as pending until invalidateAll narrows
        // it to 1.
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Stores this binding in the root view's tag under the dataBinding id, so the binding can
        // be looked up again from that view.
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
            // There are no variables to push into the views, so executing bindings only marks the
            // work as done.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
