/*
 * Binds the five views of a lottery success layout to the fields of LotterySuccessBinding; the
 * layout has no data expressions. The public constructor maps views by id into a 6-slot array. The
 * private constructor casts each slot, with the gold number view taken as MySelfGoldView.
 * invalidateAll sets one dirty bit and requests a rebind. executeBindings clears the bit without
 * touching views, which is all a pass does.
 */
package app.module.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.award.databinding.LotterySuccessBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import com.xuandroidaar.xrnctspark.R;

public class LibcommonFragmentLotteryRedPacketSucBindingImpl extends LotterySuccessBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the cast order below; closeButton and dismissButton, slots 4 and
        // 5, are plain Views.
        sViewsWithIds.put(R.id.countdownText, 1);
        sViewsWithIds.put(R.id.goldNumView, 2);
        sViewsWithIds.put(R.id.goldText, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.dismissButton, 5);
    }
    /**
     * -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1;

    public LibcommonFragmentLotteryRedPacketSucBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: five mapped views plus slot 0, which is never read here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LibcommonFragmentLotteryRedPacketSucBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered for this binding.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (MySelfGoldView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        // Tags the root so a later lookup on it returns this instance.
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
            // Only the flag is reset; no view depends on data.
            mDirtyFlags = 0;
        }
    }
}
