/*
 * Abstract data binding for the libcommon_dialog_withdraw_cash layout. It holds the amount and
 * description texts, the confirm, close and copy controls and a CashProgressLayout. Each of these
 * is a final field set once in the constructor. inflate builds an instance through
 * ViewDataBinding.inflateInternal, and the one-argument form leaves it without a parent.
 */
package app.lib.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import com.xuandroidaar.xrnctspark.R;

public abstract class ItemBindingBase3 extends ViewDataBinding {
    public final TextView amountText;
    public final TextView descText;
    public final TextView confirmButton;
    /**
     * Typed as a plain View, so callers get only View methods on it.
     */
    public final View closeButton;
    public final CashProgressLayout withdrawView;
    public final TextView copyButton;

    protected ItemBindingBase3(Object bindingComponent, View root, int localFieldCount
            , TextView amountText
            , TextView descText
            , TextView confirmButton
            , View closeButton
            , CashProgressLayout withdrawView
            , TextView copyButton) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.descText = descText;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.withdrawView = withdrawView;
        this.copyButton = copyButton;
    }

    public static ItemBindingBase3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemBindingBase3>inflateInternal(inflater, R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot, null);
    }

    public static ItemBindingBase3 inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the caller must add the view
        // itself.
        return inflate(inflater, null, false);
    }
}
