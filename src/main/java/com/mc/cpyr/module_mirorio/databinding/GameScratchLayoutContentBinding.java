/*
 * Finds the content layout's single LottieAnimationView by id and keeps it as lottieView. There
 * are no variables to bind, so invalidation, pending checks and binding passes all do nothing.
 */
package com.mc.cpyr.module_mirorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.xuandroidaar.xrnctspark.R;

public class GameScratchLayoutContentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lottieView, 1);
    }

    public final LottieAnimationView lottieView;

    public GameScratchLayoutContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has size 2: slot 0 holds the root and slot 1 holds lottieView.
        this.lottieView = (LottieAnimationView) ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds)[1];
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
