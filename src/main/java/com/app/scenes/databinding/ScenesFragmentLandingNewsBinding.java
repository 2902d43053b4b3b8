/*
 * Binds the landing news fragment layout: a toolbar include wrapped in its own
 * ScenesLandingToolbarBinding, plus landing and guide FrameLayouts. The child toolbar binding is
 * created here from the include's root view. invalidateAll, hasPendingBindings and executeBindings
 * in this class touch only this object's mDirtyFlags.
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

public class ScenesFragmentLandingNewsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landing_toolbar, 1);
        sViewsWithIds.put(R.id.landing_container, 2);
        sViewsWithIds.put(R.id.guide_container, 3);
    }

    public final com.app.scenes.databinding.ScenesLandingToolbarBinding toolbar;
    public final android.widget.FrameLayout landingContainer;
    public final android.widget.FrameLayout guideContainer;
    private long mDirtyFlags = -1;

    public ScenesFragmentLandingNewsBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4: slots 1 to 3 come from sViewsWithIds, and slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ScenesFragmentLandingNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The include's root at slot 1 gets its own binding, which maps its background view and
        // Toolbar itself.
        this.toolbar = new com.app.scenes.databinding.ScenesLandingToolbarBinding(bindingComponent, (View) bindings[1]);
        this.landingContainer = (android.widget.FrameLayout) bindings[2];
        this.guideContainer = (android.widget.FrameLayout) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScenesFragmentLandingNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true and root is not null.
        return DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_landing_news, root, attachToRoot);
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
            // Reports only this binding's flag; the toolbar child binding is not consulted.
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
