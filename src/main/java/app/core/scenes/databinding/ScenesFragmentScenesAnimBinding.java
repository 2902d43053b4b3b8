/*
 * Binds the scenes_fragment_scenes_anim layout. Its two included sub-layouts get their own binding
 * objects, while the Lottie animation view, the tip text and two frame layouts are held directly.
 * Each included binding keeps its own dirty flag. None of the three binds data, so executeBindings
 * here only clears the local flag.
 */
package app.core.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class ScenesFragmentScenesAnimBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_include, 1);
        sViewsWithIds.put(R.id.status_include, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.tip_view, 4);
        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(R.id.task_layout, 6);
    }

    public final app.core.scenes.databinding.ScenesAnimToolbarBinding toolbarInclude;
    public final app.core.scenes.databinding.ScenesAnimStatusBinding statusInclude;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.TextView tipView;
    public final android.widget.FrameLayout contentView;
    public final android.widget.FrameLayout taskLayout;
    private long mDirtyFlags = -1;

    public ScenesFragmentScenesAnimBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: indices 1 to 6 match the six ids above, and the include roots at 1 and 2
        // arrive as plain Views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ScenesFragmentScenesAnimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each include's root view is wrapped in its own binding. That binding tags its root and
        // calls its own invalidateAll before this constructor continues.
        this.toolbarInclude = new app.core.scenes.databinding.ScenesAnimToolbarBinding(bindingComponent, (View) bindings[1]);
        this.statusInclude = new app.core.scenes.databinding.ScenesAnimStatusBinding(bindingComponent, (View) bindings[2]);
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.tipView = (android.widget.TextView) bindings[4];
        this.contentView = (android.widget.FrameLayout) bindings[5];
        this.taskLayout = (android.widget.FrameLayout) bindings[6];
        // This tag is set after the includes are built, so the outer root carries this binding and
        // each include root carries its own.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScenesFragmentScenesAnimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_scenes_anim, root, attachToRoot);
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
            // Reports only this binding's flag. Pending state in toolbarInclude or statusInclude
            // is not counted.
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
