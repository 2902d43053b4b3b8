/*
 * Keeps direct references to the title and status text views of the scenes_include_anim_status
 * layout, found by id when the binding is built. It has no variables, so its dirty flag only
 * records that a rebind was requested, and executeBindings just clears it.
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

public class ScenesAnimStatusBinding extends ViewDataBinding {

    /**
     * Maps each view id to its index in the array that mapBindings fills. The indices read in the
     * private constructor must match these.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.status_text, 2);
    }

    public final android.widget.TextView titleText;
    public final android.widget.TextView statusText;
    private long mDirtyFlags = -1;

    public ScenesAnimStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 gives slots 1 and 2 to the two tagged views. Index 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ScenesAnimStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (android.widget.TextView) bindings[1];
        this.statusText = (android.widget.TextView) bindings[2];
        // Tagging the root lets DataBindingUtil.getBinding return this object for that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScenesAnimStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_include_anim_status, root, attachToRoot);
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
