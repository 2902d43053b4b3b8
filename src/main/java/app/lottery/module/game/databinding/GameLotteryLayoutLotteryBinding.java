/*
 * Binds the lottery layout. The view table puts six views with ids into slots 1 to 6 of a
 * seven-slot array, and those views are handed to the parent binding's constructor in that order.
 * A single dirty bit, set by invalidateAll and cleared by executeBindings, is the only state kept.
 */
package app.lottery.module.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;
import com.xuandroidaar.xrnctspark.R;

public class GameLotteryLayoutLotteryBinding extends com.mc.cpyr.module_lottery.databinding.GameLotteryLayoutLotteryBinding {

    /**
     * Layout id to slot index for mapBindings. The order here must match the casts in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hintView, 1);
        sViewsWithIds.put(R.id.lotteryAnimView, 2);
        sViewsWithIds.put(R.id.lotteryResultView, 3);
        sViewsWithIds.put(R.id.lotteryStartIv, 4);
        sViewsWithIds.put(R.id.residueDegreeView, 5);
        sViewsWithIds.put(R.id.stageRv, 6);
    }
    /**
     * -1 sets every bit, so a pending rebind is reported until executeBindings has run once.
     */
    private long mDirtyFlags = -1;

    public GameLotteryLayoutLotteryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GameLotteryLayoutLotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed on. Each cast assumes the view with that id in the layout has that
        // type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (ResidueDegreeView) bindings[5]
            , (RecyclerView) bindings[6]
            );
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit to 1 and requests a rebind, so executeBindings runs for the new
        // binding.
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
            mDirtyFlags = 0;
        }
    }
}
