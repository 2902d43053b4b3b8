/*
 * Binds the wifi_dialog layout, with title and message TextViews and a nested
 * WifiDialogButtonsBinding for the button_bar view. The public constructor maps views into a
 * four-slot array through sViewsWithIds, then the private one takes slots 1 to 3, tags the root
 * and requests a rebind. It keeps no dirty state: hasPendingBindings always returns false and
 * executeBindings does nothing.
 */
package app.wifi.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public class WifiDialogBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.button_bar, 3);
    }

    public final TextView title;
    public final TextView message;
    public final WifiDialogButtonsBinding buttonBar;

    public WifiDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private WifiDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.message = (TextView) bindings[2];
        // bind looks up first_button, second_button and divider inside the bar view itself, not in
        // the whole dialog.
        this.buttonBar = WifiDialogButtonsBinding.bind((View) bindings[3]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false means the returned view is always the layout's own
        // root, while parent still supplies its layout params. The root is then added by hand only
        // when asked and when parent is non-null.
        View root = inflater.inflate(R.layout.wifi_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WifiDialogBinding(null, root);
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
