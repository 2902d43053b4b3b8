/*
 * Binds the scenes container activity layout, exposing its main container and guide container
 * FrameLayouts. No variables are bound. mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it, both under this object's lock.
 */
package com.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class ScenesActivityScenesContainerBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.guide_container, 2);
    }

    public final android.widget.FrameLayout containerLayout;
    public final android.widget.FrameLayout guideContainer;
    /**
     * -1 has every bit set, so the binding reads as pending until executeBindings first runs; the
     * constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ScenesActivityScenesContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3: the two ids in sViewsWithIds take slots 1 and 2, and slot 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ScenesActivityScenesContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerLayout = (android.widget.FrameLayout) bindings[1];
        this.guideContainer = (android.widget.FrameLayout) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScenesActivityScenesContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.inflate rather than this class's constructor; the view is added to
        // root only when attachToRoot is true and root is not null.
        return DataBindingUtil.inflate(inflater, R.layout.scenes_activity_scenes_container, root, attachToRoot);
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
