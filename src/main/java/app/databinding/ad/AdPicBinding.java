/*
 * Data binding for a layout with a ConstraintLayout root and one ad picture view. It holds no
 * bound variables, so executing bindings only clears its dirty state.
 */
package app.databinding.ad;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.sdk.ui.ViewIds;
import androidx.databinding.DataBindingComponent;
import com.xuandroidaar.xrnctspark.R.id;

public class AdPicBinding extends AdBindingBase {

    /**
     * Maps the ad_pic view id to slot 1 of the bindings array; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.ad_pic, 1);
    }

    public AdPicBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a two-slot array from the view tree: index 0 is the root layout and
        // index 1 is the ad picture.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private AdPicBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root view with this binding lets data binding find the binding again from
        // the view.
        view.setTag(id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
