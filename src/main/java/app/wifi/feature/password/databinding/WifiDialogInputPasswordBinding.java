package app.wifi.feature.password.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.wifi.databinding.InputDialogBaseBinding;
import app.wifi.dialog.WifiPasswordDialog;
import com.xuandroidaar.xrnctspark.R;

public class WifiDialogInputPasswordBinding extends InputDialogBaseBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.input_edit, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.close_icon, 5);
        sViewsWithIds.put(R.id.message_text, 6);
        sViewsWithIds.put(R.id.iv_password_toggle, 7);
    }

    public final ImageView ivPasswordToggle;

    public WifiDialogInputPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WifiDialogInputPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], null, null,
            (EditText) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
        this.ivPasswordToggle = (ImageView) bindings[7];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiDialogInputPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_dialog_input_password, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new WifiDialogInputPasswordBinding(null, root);
    }

    @Override
    public void setViewModel(WifiPasswordDialog viewModel) {
        this.viewModel = viewModel;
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
