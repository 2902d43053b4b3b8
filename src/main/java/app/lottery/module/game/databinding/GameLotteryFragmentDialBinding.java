/*
 * Binds the lottery dial page. The view table puts four views with ids into slots 1 to 4 of a
 * five-slot array, and the view in slot 4 is wrapped in its own foot binding. A single dirty bit
 * tracks pending work. Setting the view model or calling invalidateAll sets that bit and requests
 * a rebind. executeBindings only clears it.
 */
package app.lottery.module.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tier.viewmodel.TierViewModel;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.xuandroidaar.xrnctspark.R;

public class GameLotteryFragmentDialBinding extends com.app.core.lottery.databinding.GameLotteryFragmentDialBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 has no
     * entry in this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.panelImage, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.indicatorImage, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    /**
     * Starts at -1, which has every bit set. So hasPendingBindings reports true before the first
     * executeBindings, even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public GameLotteryFragmentDialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GameLotteryFragmentDialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets zero local observable fields, so onFieldChange never has anything to
        // handle. A new foot binding is built on the content view and maps that view's own
        // children.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (CommonUserWalletView) bindings[2]
            , (ImageView) bindings[3]
            , new LotteryLayoutLotteryFootBinding(bindingComponent, (View) bindings[4])
            );
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty as soon as it exists, so the first frame runs executeBindings.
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
    public void setViewModel(TierViewModel viewModel) {
        // The model goes into the parent binding's field. executeBindings here does not copy it
        // into any view; it only clears the flag.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
