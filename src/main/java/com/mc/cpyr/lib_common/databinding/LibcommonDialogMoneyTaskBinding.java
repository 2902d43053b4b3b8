/*
 * Abstract binding for the libcommon_dialog_money_task layout built on ItemBindingBase, keeping
 * four TextViews and a CashProgressLayout as public final fields. closeButton is not stored here
 * but handed to the ItemBindingBase constructor, and the static inflate methods inflate the layout
 * through ViewDataBinding.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.award.databinding.ItemBindingBase;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import com.xuandroidaar.xrnctspark.R;

public abstract class LibcommonDialogMoneyTaskBinding extends ItemBindingBase {
    public final TextView moneySucceed;
    public final TextView watchAdsTextView;
    public final TextView goVideoTw;
    public final TextView iQLocalTv7;
    public final CashProgressLayout cashProgressLayout;

    protected LibcommonDialogMoneyTaskBinding(Object bindingComponent, View root, int localFieldCount
            , View closeButton
            , TextView moneySucceed
            , TextView watchAdsTextView
            , TextView goVideoTw
            , TextView iQLocalTv7
            , CashProgressLayout cashProgressLayout) {
        // Java runs this super call before any field here is set, so the base holds closeButton
        // before moneySucceed and the others are assigned.
        super(bindingComponent, root, localFieldCount, closeButton);
        this.moneySucceed = moneySucceed;
        this.watchAdsTextView = watchAdsTextView;
        this.goVideoTw = goVideoTw;
        this.iQLocalTv7 = iQLocalTv7;
        this.cashProgressLayout = cashProgressLayout;
    }

    public static LibcommonDialogMoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The type argument compiles only because ItemBindingBase, and so this class, extends
        // ViewDataBinding.
        return ViewDataBinding.<LibcommonDialogMoneyTaskBinding>inflateInternal(inflater, R.layout.libcommon_dialog_money_task, root, attachToRoot, null);
    }

    public static LibcommonDialogMoneyTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
