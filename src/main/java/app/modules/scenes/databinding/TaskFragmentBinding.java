/*
 * Binds the scenes task fragment layout and exposes its title text, description text and recycler
 * view as fields. Nothing in the layout is bound to data. A rebind only clears a dirty flag:
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings then resets the
 * flag to zero.
 */
package app.modules.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class TaskFragmentBinding extends ViewDataBinding {

    /**
     * Maps each view id to slots 1 to 3 of the array that mapBindings fills; the array size of 4
     * passed below has room for these indexes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.desc_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public final android.widget.TextView titleView;
    public final android.widget.TextView descView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Starts at -1, which sets every bit, so the binding counts as dirty before the constructor's
     * invalidateAll narrows the flag to bit 0.
     */
    private long mDirtyFlags = -1;

    public TaskFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TaskFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (android.widget.TextView) bindings[1];
        this.descView = (android.widget.TextView) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        // Tagging the root with this binding lets DataBindingUtil find the existing binding for
        // this view instead of making another.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static TaskFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_task, root, attachToRoot);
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
