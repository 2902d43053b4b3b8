/*
 * Binds the dialog's button bar: first and second button TextViews and a divider view. Only bind
 * creates it, mapping the given view's descendants into four slots by sViewsWithIds. Unlike the
 * dialog binding, it does not tag its root, and it keeps no dirty state, so hasPendingBindings is
 * always false.
 */
package app.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class WifiDialogButtonsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_button, 1);
        sViewsWithIds.put(R.id.second_button, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public final TextView firstButton;
    public final TextView secondButton;
    public final View divider;

    private WifiDialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.firstButton = (TextView) bindings[1];
        this.secondButton = (TextView) bindings[2];
        this.divider = (View) bindings[3];
        invalidateAll();
    }

    /**
     * The view must already be inflated. It serves as the root whose children fill slots 1 to 3,
     * with a null DataBindingComponent.
     */
    public static WifiDialogButtonsBinding bind(View view) {
        return new WifiDialogButtonsBinding(null, view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
