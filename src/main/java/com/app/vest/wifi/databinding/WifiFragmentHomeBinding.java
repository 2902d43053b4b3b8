package com.app.vest.wifi.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class WifiFragmentHomeBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 1);
        sViewsWithIds.put(R.id.setting_layout, 2);
        sViewsWithIds.put(R.id.fragment_header_container, 3);
        sViewsWithIds.put(R.id.id_recycler_view, 4);
        sViewsWithIds.put(R.id.banner_recycler_view, 5);
        sViewsWithIds.put(R.id.tools_container_view, 6);
    }

    public final WifiLayoutToolbarBinding layoutToolbar;
    public final android.widget.TextView settingLayout;
    public final android.widget.FrameLayout fragmentHeaderContainer;
    public final androidx.recyclerview.widget.RecyclerView idRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView bannerRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView toolsContainerView;
    private long mDirtyFlags = -1;

    public WifiFragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WifiFragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutToolbar = new WifiLayoutToolbarBinding(bindingComponent, (View) bindings[1]);
        this.settingLayout = (android.widget.TextView) bindings[2];
        this.fragmentHeaderContainer = (android.widget.FrameLayout) bindings[3];
        this.idRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.bannerRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.toolsContainerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wifi_fragment_home, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
