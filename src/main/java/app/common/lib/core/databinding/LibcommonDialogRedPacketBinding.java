/*
 * Abstract binding for the red packet dialog layout, holding three amount and target text views,
 * an action text, a close image and a CashProgressLayout. A subclass supplies these views to the
 * constructor, and both inflate forms go through ViewDataBinding.inflateInternal with the
 * libcommon_dialog_red_packet layout.
 */
package app.common.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import com.xuandroidaar.xrnctspark.R;

public abstract class LibcommonDialogRedPacketBinding extends ViewDataBinding {
    public final TextView tvAmount;
    public final TextView tvMoney;
    public final TextView tvTarget;
    public final TextView btnAction;
    public final ImageView closeView;
    public final CashProgressLayout cashProgress;

    protected LibcommonDialogRedPacketBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvAmount
            , TextView tvMoney
            , TextView tvTarget
            , TextView btnAction
            , ImageView closeView
            , CashProgressLayout cashProgress) {
        // localFieldCount tells the base class how many observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.tvAmount = tvAmount;
        this.tvMoney = tvMoney;
        this.tvTarget = tvTarget;
        this.btnAction = btnAction;
        this.closeView = closeView;
        this.cashProgress = cashProgress;
    }

    public static LibcommonDialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonDialogRedPacketBinding>inflateInternal(inflater, R.layout.libcommon_dialog_red_packet, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself,
     * for example as a dialog's content.
     */
    public static LibcommonDialogRedPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
