/*
 * Binds the scratch panel's views and one MirorioViewModel variable. The views are the scratch
 * button, its Lottie background, the chest, a marquee, a shake checkbox and the remaining-count
 * text. mDirtyFlags records whether a pass is due. setViewModel and invalidateAll set bit 0x1 and
 * request a rebind. executeBindings clears the flag and copies remainingText into tvRemaining.
 */
package com.mc.cpyr.module_mirorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.mc.cpyr.scratch.viewmodel.MirorioViewModel;
import com.xuandroidaar.xrnctspark.R;

public class GameScratchLayoutMirorioBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnScratch, 1);
        sViewsWithIds.put(R.id.lottieBtnBackground, 2);
        sViewsWithIds.put(R.id.ivTreasureChest, 3);
        sViewsWithIds.put(R.id.simpleMarqueeView, 4);
        sViewsWithIds.put(R.id.cbShakeText, 5);
        sViewsWithIds.put(R.id.tvRemaining, 6);
    }

    public final TextView btnScratch;
    public final LottieAnimationView lottieBtnBackground;
    public final ImageView ivTreasureChest;
    public final MarqueeView<Object> simpleMarqueeView;
    public final CheckBox cbShakeText;
    public final TextView tvRemaining;

    protected MirorioViewModel mViewModel;
    /**
     * Starts at -1, with all bits set, so a new binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public GameScratchLayoutMirorioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 7: the root in slot 0 plus the six ids above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.btnScratch = (TextView) bindings[1];
        this.lottieBtnBackground = (LottieAnimationView) bindings[2];
        this.ivTreasureChest = (ImageView) bindings[3];
        this.simpleMarqueeView = (MarqueeView<Object>) bindings[4];
        this.cbShakeText = (CheckBox) bindings[5];
        this.tvRemaining = (TextView) bindings[6];
        invalidateAll();
    }

    public void setViewModel(MirorioViewModel viewModel) {
        this.mViewModel = viewModel;
        // The flag is changed under the same monitor that hasPendingBindings and executeBindings
        // use to read and clear it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public MirorioViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which gives the same result because 0x1 is the only flag.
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
        // No LiveData is observed, so a new remainingText value reaches the view only through
        // another rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the model is read, so a rebind requested during the pass
            // marks it dirty again.
            mDirtyFlags = 0;
        }
        // A null model or null text leaves the current text unchanged, for example before
        // setViewModel runs.
        if (mViewModel != null && mViewModel.getRemainingText().getValue() != null) {
            tvRemaining.setText(mViewModel.getRemainingText().getValue());
        }
    }
}
