/*
 * Binds the clean landing header layout and exposes its title and description text views as
 * fields. The public constructor has ViewDataBinding.mapBindings collect views into a three-slot
 * array using the id table, and the private constructor reads slots 1 and 2. The dirty flag starts
 * at -1. invalidateAll sets it to 1 and schedules a rebind. executeBindings only clears it,
 * because the layout has no variables to bind. inflate goes through DataBindingUtil, which returns
 * the binding built for this layout.
 */
package app.scenes.feature.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class ScenesFragmentLandingHeaderCleanBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 and 2 are read,
     * so the array size passed must be at least 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
    }

    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvDesc;
    private long mDirtyFlags = -1;

    public ScenesFragmentLandingHeaderCleanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ScenesFragmentLandingHeaderCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvDesc = (android.widget.TextView) bindings[2];
        // Tagging the root with this binding lets DataBindingUtil.getBinding find this instance
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScenesFragmentLandingHeaderCleanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_landing_header_clean, root, attachToRoot);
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
