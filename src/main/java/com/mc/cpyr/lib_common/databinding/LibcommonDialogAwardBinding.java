/*
 * Abstract binding for the libcommon_dialog_award layout that keeps eight views in public final
 * fields: two FrameLayouts, the content and an ad container, a CountDownCloseView and five
 * TextViews. The constructor sets each once, and the static inflate methods inflate that layout
 * through ViewDataBinding.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;
import com.xuandroidaar.xrnctspark.R;

public abstract class LibcommonDialogAwardBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final TextView closeButton;
    public final CountDownCloseView countDownCloseView;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView awardText;
    public final TextView balanceText;
    public final FrameLayout adContainer;

    /**
     * Arguments follow the field order after localFieldCount; swapping two of the TextViews still
     * compiles but stores each in the other's field.
     */
    protected LibcommonDialogAwardBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout contentLayout
            , TextView closeButton
            , CountDownCloseView countDownCloseView
            , TextView titleText
            , TextView amountText
            , TextView awardText
            , TextView balanceText
            , FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.countDownCloseView = countDownCloseView;
        this.titleText = titleText;
        this.amountText = amountText;
        this.awardText = awardText;
        this.balanceText = balanceText;
        this.adContainer = adContainer;
    }

    public static LibcommonDialogAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is given, as the last argument is null.
        return ViewDataBinding.<LibcommonDialogAwardBinding>inflateInternal(inflater, R.layout.libcommon_dialog_award, root, attachToRoot, null);
    }

    public static LibcommonDialogAwardBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout parameters from the layout are not applied until
        // the caller adds the view to a parent.
        return inflate(inflater, null, false);
    }
}
