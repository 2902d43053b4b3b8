package com.vellafen.moduleclean.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class TencentCleanFragmentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay_view, 1);
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.junk_layout, 3);
        sViewsWithIds.put(R.id.recommend_layout, 4);
        sViewsWithIds.put(R.id.summary_view, 5);
        sViewsWithIds.put(R.id.size_view, 6);
        sViewsWithIds.put(R.id.action_view, 7);
        sViewsWithIds.put(R.id.stub1, 8);
    }

    public final LinearLayout overlayView;
    public final FrameLayout headerContainer;
    public final FrameLayout junkLayout;
    public final LinearLayout recommendLayout;
    public final TextView summaryView;
    public final TextView sizeView;
    public final TextView actionView;
    public final FrameLayout stub1;
    private long mDirtyFlags = -1;

    public TencentCleanFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TencentCleanFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.overlayView = (LinearLayout) bindings[1];
        this.headerContainer = (FrameLayout) bindings[2];
        this.junkLayout = (FrameLayout) bindings[3];
        this.recommendLayout = (LinearLayout) bindings[4];
        this.summaryView = (TextView) bindings[5];
        this.sizeView = (TextView) bindings[6];
        this.actionView = (TextView) bindings[7];
        this.stub1 = (FrameLayout) bindings[8];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static TencentCleanFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanup_fragment_tencent_clean, parent, attachToParent);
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
