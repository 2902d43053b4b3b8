/*
 * Binds the views of a dialog layout to the view fields of its binding base class; the layout has
 * no data expressions. The public constructor has mapBindings walk the root view and collect views
 * by id into an 8-slot array. The private constructor casts each slot into the base class's
 * fields. The dirty flag starts with every bit set, invalidateAll lowers it to one bit and
 * schedules a rebind, and executeBindings only clears it.
 */
package app.module.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lib.common.core.databinding.LibcommonFragmentDialSucDialogBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import com.xuandroidaar.xrnctspark.R;

public class LibcommonFragmentDialSucDialogBindingImpl extends LibcommonFragmentDialSucDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array; the slots must match the casts in the
     * private constructor, e.g. R.id.tvGold goes to slot 4 and is cast to TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.goldView, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvMultiple, 3);
        sViewsWithIds.put(R.id.tvGold, 4);
        sViewsWithIds.put(R.id.btnAward, 5);
        sViewsWithIds.put(R.id.clContent, 6);
        sViewsWithIds.put(R.id.flAd, 7);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1;

    public LibcommonFragmentDialSucDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: slots 1 to 7 from the id map, and slot 0, which is never read here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LibcommonFragmentDialSucDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (MySelfGoldView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            );
        // Tagging the root with this binding lets a later lookup on the same view find this
        // instance instead of binding it again.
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
            // Nothing in the layout is bound to data, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
