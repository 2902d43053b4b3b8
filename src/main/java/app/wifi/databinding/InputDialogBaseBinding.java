/*
 * Base binding for an input dialog layout with confirm and cancel buttons, a text input, title and
 * message texts and a close icon, using a WifiPasswordDialog as its view model. A subclass maps
 * the views and passes them in. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding and keeps six of the views in final fields. setViewModel is left
 * abstract.
 */
package app.wifi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.wifi.dialog.WifiPasswordDialog;

public abstract class InputDialogBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button confirmButton;
    public final Button cancelButton;
    public final EditText inputEdit;
    public final TextView titleText;
    public final ImageView closeIcon;
    public final TextView messageText;
    public WifiPasswordDialog viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public InputDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , Button cancelButton
        , View view2
        , View view1
        , EditText inputEdit
        , TextView titleText
        , ImageView closeIcon
        , TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.messageText = messageText;
    }
    public abstract void setViewModel(WifiPasswordDialog viewModel);
}
