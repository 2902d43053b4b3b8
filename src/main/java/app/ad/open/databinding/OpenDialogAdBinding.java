/*
 * Binds a layout with a root frame, an ad container frame and three plain views, found once by id
 * and kept as final fields. Callers inflate the layout through inflate or wrap an existing view
 * through bind. Both paths run mapBindings with five slots: the root goes in slot 0 and the id
 * table fills slots 1 to 4. The binding has no variables or expressions, so a rebind has nothing
 * to set.
 */
package app.ad.open.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class OpenDialogAdBinding extends ViewDataBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.fullscreen_view, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }

    public final FrameLayout rootLayout;
    public final FrameLayout adContainer;
    public final View fullscreenView;
    public final View loadingView;
    public final View closeButton;

    public OpenDialogAdBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 5 covers the root plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private OpenDialogAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields to the base class, in line with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // These casts throw ClassCastException if the layout's root or ad_container is not a
        // FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        this.adContainer = (FrameLayout) bindings[1];
        this.fullscreenView = (View) bindings[2];
        this.loadingView = (View) bindings[3];
        this.closeButton = (View) bindings[4];
        // Tags the root so that DataBindingUtil.getBinding on that view returns this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static OpenDialogAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the call returns the layout root rather than the parent.
        // The root is attached afterwards, and only when asked and a parent exists.
        View root = inflater.inflate(R.layout.open_dialog_ad, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // A null component means no custom binding adapters are supplied.
        return new OpenDialogAdBinding(null, root);
    }

    public static OpenDialogAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OpenDialogAdBinding bind(View view) {
        return new OpenDialogAdBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No bound expressions exist, so nothing is ever pending.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
