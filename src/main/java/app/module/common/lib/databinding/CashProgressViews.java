/*
 * Abstract binding for the cash progress layout. It keeps the layout's two progress bars and label
 * as fields, and holds a CashProgressLayout model through setModel and getModel.
 */
package app.module.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import com.xuandroidaar.xrnctspark.R;

public abstract class CashProgressViews extends ViewDataBinding {
    public final ProgressBar firstBar;
    public final TextView label;
    public final ProgressBar secondBar;

    protected CashProgressLayout mModel;

    protected CashProgressViews(Object bindingComponent, View root, int localFieldCount
            , ProgressBar firstBar
            , TextView label
            , ProgressBar secondBar) {
        super(bindingComponent, root, localFieldCount);
        this.firstBar = firstBar;
        this.label = label;
        this.secondBar = secondBar;
    }

    /**
     * getModel returns mModel, which stays null until a subclass implementation of this method
     * sets it.
     */
    public abstract void setModel(CashProgressLayout model);

    public CashProgressLayout getModel() {
        return mModel;
    }

    /**
     * Delegates to data binding, which creates the concrete binding for
     * libcommon_layout_cash_progress and returns it as this type.
     */
    public static CashProgressViews inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CashProgressViews>inflateInternal(inflater, R.layout.libcommon_layout_cash_progress, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static CashProgressViews inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
