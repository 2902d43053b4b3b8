/*
 * Binds the spin foot of the lottery page. The constructor reads six views with ids from a
 * seven-slot array into final public fields, and exposes the play button a second time as
 * spinButton. A single dirty bit, set by invalidateAll and cleared by executeBindings, is its only
 * bookkeeping.
 */
package app.lottery.module.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;
import com.xuandroidaar.xrnctspark.R;

public class LotteryLayoutLotteryFootBinding extends ViewDataBinding {

    /**
     * Slot numbers 1 to 6 must line up with the casts in the constructor below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.awardList, 2);
        sViewsWithIds.put(R.id.dialImage, 3);
        sViewsWithIds.put(R.id.playButton, 4);
        sViewsWithIds.put(R.id.residueView, 5);
        sViewsWithIds.put(R.id.tipView, 6);
    }
    public final FrameLayout adContainer;
    public final RecyclerView awardList;
    public final ImageView dialImage;
    public final TextView playButton;
    // The spin button under the name the auto-spin reads it by.
    public final TextView spinButton;
    public final ResidueDegreeView residueView;
    public final View tipView;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LotteryLayoutLotteryFootBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, index 0 plus the six ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LotteryLayoutLotteryFootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Extends ViewDataBinding directly with no local fields, so this class declares and fills
        // its own view fields.
        super(bindingComponent, root, 0);
        this.adContainer = (FrameLayout) bindings[1];
        this.awardList = (RecyclerView) bindings[2];
        this.dialImage = (ImageView) bindings[3];
        this.playButton = (TextView) bindings[4];
        // Both fields point to the same TextView. A listener or text set through either name
        // reaches the one view.
        this.spinButton = this.playButton;
        this.residueView = (ResidueDegreeView) bindings[5];
        this.tipView = (View) bindings[6];
        root.setTag(R.id.dataBinding, this);
        // Requests the first rebind at once, so the binding never starts idle.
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
