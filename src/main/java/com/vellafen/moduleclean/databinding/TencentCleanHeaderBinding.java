package com.vellafen.moduleclean.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class TencentCleanHeaderBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.lottie_view, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.summary_view, 6);
    }

    public final LinearLayout container;
    public final HeaderLayoutViews headerLayout;
    public final LottieAnimationView lottieView;
    public final TextView titleText;
    public final TextView summaryView;
    private long mDirtyFlags = -1;

    public TencentCleanHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TencentCleanHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[1];
        this.headerLayout = new HeaderLayoutViews((View) bindings[2], (Toolbar) bindings[3]);
        this.lottieView = (LottieAnimationView) bindings[4];
        this.titleText = (TextView) bindings[5];
        this.summaryView = (TextView) bindings[6];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static TencentCleanHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanup_tencent_clean_header, parent, attachToParent);
    }

    public static class HeaderLayoutViews {
        public final View root;
        public final Toolbar toolbar;

        HeaderLayoutViews(View root, Toolbar toolbar) {
            this.root = root;
            this.toolbar = toolbar;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
