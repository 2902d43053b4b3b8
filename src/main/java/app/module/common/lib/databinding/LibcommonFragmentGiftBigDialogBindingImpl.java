/*
 * Binds a gift dialog layout's seven views to the fields of GiftBigDialogBinding; the layout has
 * no data expressions. mapBindings collects views by id into an 8-slot array, using the slot
 * numbers in sViewsWithIds. The private constructor casts each slot to the type the base class
 * expects. The dirty flag is the only state: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.module.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.award.lib.common.databinding.GiftBigDialogBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import com.xuandroidaar.xrnctspark.R;

public class LibcommonFragmentGiftBigDialogBindingImpl extends GiftBigDialogBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must agree with the casts below; closeButton, slot 4, is taken as a plain
        // View and button, slot 5, as a FrameLayout.
        sViewsWithIds.put(R.id.countdownText, 1);
        sViewsWithIds.put(R.id.goldView, 2);
        sViewsWithIds.put(R.id.goldText, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.buttonText, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
    }
    /**
     * Starting at -1 marks the binding as pending before any pass has run.
     */
    private long mDirtyFlags = -1;

    public LibcommonFragmentGiftBigDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LibcommonFragmentGiftBigDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so no change callbacks ever reach onFieldChange.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (MySelfGoldView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[7]
            );
        // Tags the root so the same binding is returned for this view later.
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
            // With no bound data, a pass only resets the flag, so hasPendingBindings reads false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
