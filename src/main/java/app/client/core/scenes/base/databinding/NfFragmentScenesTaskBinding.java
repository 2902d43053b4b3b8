/*
 * Holds the text view and the recycler view of the scenes task fragment layout, cast from slots 1
 * and 2 of the mapped array. No data is bound: invalidateAll sets the dirty flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings only clears it, each step under this
 * object's lock. inflate goes through DataBindingUtil with nf_fragment_scenes_task.
 */
package app.client.core.scenes.base.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class NfFragmentScenesTaskBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final android.widget.TextView textView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 1; any non-zero value counts
     * as pending.
     */
    private long mDirtyFlags = -1;

    public NfFragmentScenesTaskBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 holds slot 0 plus the two slots from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NfFragmentScenesTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (android.widget.TextView) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // Tagging the root lets DataBindingUtil.getBinding return this object from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static NfFragmentScenesTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_task, root, attachToRoot);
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
