/*
 * A data binding class for the default landing header layout. It holds the title and description
 * TextViews, found by view id, and has no variables, so a binding pass only clears the dirty flag.
 * inflate hands the layout to DataBindingUtil, and the constructor tags the root and marks the
 * binding dirty so the first pass runs.
 */
package app.scenes.ViewBindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class LandingHeaderBinding extends ViewDataBinding {

    /**
     * Maps each view id to the slot that mapBindings fills. Slots 1 and 2 are read back in the
     * constructor, so mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_scene_title, 1);
        sViewsWithIds.put(R.id.tv_scene_description, 2);
    }

    public final android.widget.TextView tvSceneTitle;
    public final android.widget.TextView tvSceneDescription;
    /**
     * Starts with every bit set; invalidateAll then narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1;

    public LandingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LandingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvSceneTitle = (android.widget.TextView) bindings[1];
        this.tvSceneDescription = (android.widget.TextView) bindings[2];
        // The tag lets data binding find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static LandingHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_landing_header_default, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, since there are no variables to track. hasPendingBindings
            // stays true until executeBindings clears it.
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
        // No observable fields are bound, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
