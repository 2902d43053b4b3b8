/*
 * Binds the task item layout and exposes its title TextView, icon ImageView and badge ProgressBar.
 * Construction maps the layout's views into a four-slot array, where sViewsWithIds puts
 * task_title, task_icon and task_badge in slots 1 to 3, tags the root with this binding, then
 * marks it dirty. Dirty state is one flag word guarded by this object's lock: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings is true
 * while it is nonzero.
 */
package app.viewbindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class TaskHolder extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_title, 1);
        sViewsWithIds.put(R.id.task_icon, 2);
        sViewsWithIds.put(R.id.task_badge, 3);
    }

    public final android.widget.TextView title;
    public final android.widget.ImageView icon;
    public final android.widget.ProgressBar badge;
    /**
     * Initialised to -1, every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public TaskHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TaskHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast follows its sViewsWithIds slot; a view of another type under that id would
        // throw ClassCastException here.
        this.title = (android.widget.TextView) bindings[1];
        this.icon = (android.widget.ImageView) bindings[2];
        this.badge = (android.widget.ProgressBar) bindings[3];
        // DataBindingUtil.getBinding reads this tag to return the binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static TaskHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_item_task, root, attachToRoot);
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
        // The constructor registers zero observed fields, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
