package com.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class ScenesFragmentEnvelopeTestBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.header_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.iv_anim, 6);
        sViewsWithIds.put(R.id.tv_progress, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.inner_layout, 9);
        sViewsWithIds.put(R.id.fl_envelope, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }

    public final TitleViews titleBar;
    public final HeaderViews headerBar;
    public final ImageView ivAnim;
    public final TextView tvProgress;
    public final TextView tvTip;
    public final InnerViews innerBinding;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ScenesFragmentEnvelopeTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ScenesFragmentEnvelopeTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = new TitleViews((View) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[2]);
        this.headerBar = new HeaderViews((View) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.ivAnim = (ImageView) bindings[6];
        this.tvProgress = (TextView) bindings[7];
        this.tvTip = (TextView) bindings[8];
        this.innerBinding = new InnerViews((View) bindings[9], (FrameLayout) bindings[10]);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static class TitleViews {
        public final View root;
        public final androidx.appcompat.widget.Toolbar toolbar;

        TitleViews(View root, androidx.appcompat.widget.Toolbar toolbar) {
            this.root = root;
            this.toolbar = toolbar;
        }
    }

    public static class HeaderViews {
        public final View root;
        public final TextView tvTitle;
        public final TextView tvSubTitle;

        HeaderViews(View root, TextView tvTitle, TextView tvSubTitle) {
            this.root = root;
            this.tvTitle = tvTitle;
            this.tvSubTitle = tvSubTitle;
        }
    }

    public static class InnerViews {
        public final View root;
        public final FrameLayout flEnvelope;

        InnerViews(View root, FrameLayout flEnvelope) {
            this.root = root;
            this.flEnvelope = flEnvelope;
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
