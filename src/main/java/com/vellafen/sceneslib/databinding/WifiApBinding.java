package com.vellafen.sceneslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class WifiApBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.summary_layout, 2);
        sViewsWithIds.put(R.id.summary_text, 3);
        sViewsWithIds.put(R.id.animation_view, 4);
        sViewsWithIds.put(R.id.layout_hint, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final SummaryViews summaryLayout;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final HintViews layoutHint;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public WifiApBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WifiApBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.summaryLayout = new SummaryViews((View) bindings[2], (TextView) bindings[3]);
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.layoutHint = new HintViews((View) bindings[5], (TextView) bindings[6]);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static class SummaryViews {
        public final View root;
        public final TextView summaryText;

        SummaryViews(View root, TextView summaryText) {
            this.root = root;
            this.summaryText = summaryText;
        }
    }

    public static class HintViews {
        public final View root;
        public final TextView hintText;

        HintViews(View root, TextView hintText) {
            this.root = root;
            this.hintText = hintText;
        }
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
