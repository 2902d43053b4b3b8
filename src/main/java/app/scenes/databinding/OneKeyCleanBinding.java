/*
 * A data binding class for the one-key-clean landing content layout. It holds a FrameLayout
 * container, a Lottie view and four TextViews, found by view id, and has no variables. inflate
 * hands the layout to DataBindingUtil. The constructor casts each slot to its view type, tags the
 * root, and marks the binding dirty. A binding pass then does nothing but clear that flag, and
 * hasPendingBindings reports whether the flag is still set.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class OneKeyCleanBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills. The constructor reads slots 1
     * through 6, so mapBindings is asked for 7 slots. Adding a view means adding an entry here,
     * raising that count, and reading the new slot in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.lottie_clean, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_action, 6);
    }

    public final android.widget.FrameLayout clContainer;
    public final com.airbnb.lottie.LottieAnimationView lottieClean;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvAction;
    /**
     * Starts with every bit set until invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1;

    public OneKeyCleanBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds each view listed in sViewsWithIds under root and puts it in its slot,
        // and the private constructor then reads those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OneKeyCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clContainer = (android.widget.FrameLayout) bindings[1];
        this.lottieClean = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvSubtitle = (android.widget.TextView) bindings[4];
        this.tvContent = (android.widget.TextView) bindings[5];
        this.tvAction = (android.widget.TextView) bindings[6];
        // The tag lets data binding find this binding again from its root view. invalidateAll
        // right after it schedules the first binding pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static OneKeyCleanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_landing_content_one_key_clean, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, because there are no variables to give bits of their own. It
            // stays set until executeBindings runs.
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
        // No observable fields are bound, so no field change ever marks the binding dirty or
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so a pass only clears the flag, under the same
        // lock that invalidateAll and hasPendingBindings use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
