/*
 * Binds a red-packet dialog layout's four views to the fields of LotteryRedPacketBinding; the
 * layout has no data expressions. mapBindings collects views by id into a 5-slot array indexed by
 * sViewsWithIds. The private constructor casts slots 1 to 4 into the base class. The dirty flag
 * starts set, invalidateAll resets it to one bit and schedules a rebind, and executeBindings
 * clears it.
 */
package app.module.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.award.dialog.LotteryRedPacketBinding;
import com.xuandroidaar.xrnctspark.R;

public class LibcommonFragmentLotteryRedPacketBindingImpl extends LotteryRedPacketBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 here must line up with the four casts in the private constructor; closeView
        // is cast to a plain View.
        sViewsWithIds.put(R.id.messageText, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.closeView, 4);
    }
    private long mDirtyFlags = -1;

    public LibcommonFragmentLotteryRedPacketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the four mapped views plus the unused slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LibcommonFragmentLotteryRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never sees a change.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        // Tags the root so the view leads back to this binding.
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
            // Nothing is bound to data, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
