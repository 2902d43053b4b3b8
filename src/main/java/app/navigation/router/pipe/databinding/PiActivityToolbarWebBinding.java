/*
 * Binds the toolbar web activity layout and exposes its toolbar and web containers as FrameLayout
 * fields. No data is bound: invalidateAll only asks for a rebind, executeBindings does nothing and
 * hasPendingBindings always returns false.
 */
package app.navigation.router.pipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class PiActivityToolbarWebBinding extends ViewDataBinding {

    /**
     * Puts the two container ids in slots 1 and 2 of the array that mapBindings fills; that array
     * is sized 3 below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 1);
        sViewsWithIds.put(R.id.webContainer, 2);
    }
    public final FrameLayout toolbarContainer;
    public final FrameLayout webContainer;

    public PiActivityToolbarWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PiActivityToolbarWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarContainer = (FrameLayout) bindings[1];
        this.webContainer = (FrameLayout) bindings[2];
        // Tagging the root with this binding lets DataBindingUtil return it for this view later.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
