/*
 * Binding for an item layout with a title, a row of three images inside a LinearLayout and an
 * author line, and no data variables to bind. The static map gives each view id a slot in the
 * array that mapBindings fills from the inflated view, with slot 0 for the root. The private
 * constructor casts the slots into the base's parameter order. A dirty-flag word tracks pending
 * work: invalidateAll sets it and asks for a rebind, executeBindings clears it.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.news.module.ViewIds;
import androidx.databinding.DataBindingComponent;
import com.xuandroidaar.xrnctspark.R.id;

public class ItemImageBinding extends ItemBindingBase2 {
    /**
     * Maps view ids to slots 1 to 6; slot 0 is always the root, hence the seven-slot array below.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.item_title_tv, 1);
        sparseIntArray.put(ViewIds.item_img_layout, 2);
        sparseIntArray.put(ViewIds.item_img1_iv, 3);
        sparseIntArray.put(ViewIds.item_img2_iv, 4);
        sparseIntArray.put(ViewIds.item_img3_iv, 5);
        sparseIntArray.put(ViewIds.item_author_tv, 6);
    }

    public ItemImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 7 must stay one above the largest slot index in viewIdMap, or the array is too
        // short.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ItemImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts must follow the base constructor's order: author (6), images one to three (3, 4,
        // 5), image layout (2), title (1), then the root (0).
        super(bindingComponent, view, 0, (TextScaleTextView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[5], (LinearLayout) bindings[2], (TextScaleTextView) bindings[1], (ConstraintLayout) bindings[0]);
        // All bits set marks the binding as pending until invalidateAll narrows the flag to 1.
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Stores this binding in the root view's tag under the dataBinding id so it can be found
        // again from the view.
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
            // Nothing is bound to the views, so executing only clears the pending flag.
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
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
