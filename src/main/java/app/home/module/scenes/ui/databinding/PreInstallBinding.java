/*
 * Binding for the nf_fragment_scenes_pre_install layout. It holds typed references to the root
 * FrameLayout and five child views, and it binds no variables or observables. The public
 * constructor has mapBindings find the views by id, and the private constructor casts each slot to
 * its view type. invalidateAll sets the dirty flags and executeBindings clears them, so
 * hasPendingBindings is true only between those two calls.
 */
package app.home.module.scenes.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class PreInstallBinding extends ViewDataBinding {

    /**
     * Maps each child view id to its slot, from 1 to 5. Slot 0 gets no id here because the root
     * view is cast from root itself.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.subtitle_view, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.name_view, 4);
        sViewsWithIds.put(R.id.action_button, 5);
    }

    public final android.widget.FrameLayout containerLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView actionButton;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the moment it is
     * built until the first executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public PreInstallBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-entry array for slots 0 to 5 before the private constructor reads
        // slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PreInstallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids means nothing is observed, which is why onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0);
        // The layout root must be a FrameLayout. Any other root type throws ClassCastException
        // here.
        this.containerLayout = (android.widget.FrameLayout) root;
        this.titleView = (android.widget.TextView) bindings[1];
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.iconView = (android.widget.ImageView) bindings[3];
        this.nameView = (android.widget.TextView) bindings[4];
        this.actionButton = (android.widget.TextView) bindings[5];
        // Tagging the root with this binding lets DataBindingUtil find the existing binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    public static PreInstallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre_install, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the flags from -1 to bit 0. The value stays nonzero, so the binding is still
            // pending.
            mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock, so the scheduler is never called while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, the flag is 1 after invalidateAll and 0 after executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is bound, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the work there is, because no variables are pushed into
            // the views.
            mDirtyFlags = 0;
        }
    }
}
