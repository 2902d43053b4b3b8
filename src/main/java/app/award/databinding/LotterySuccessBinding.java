/*
 * A binding for the libcommon_fragment_lottery_red_packet_suc layout, built on
 * LotteryCountdownBinding. The countdown text goes to that parent's constructor; the gold number
 * view, gold text, close button and dismiss button are kept here. The inflate methods build the
 * binding from that layout.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.lib.core.common.databinding.LotteryCountdownBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import com.xuandroidaar.xrnctspark.R;

public abstract class LotterySuccessBinding extends LotteryCountdownBinding {
    public final MySelfGoldView goldNumView;
    public final TextView goldText;
    public final View closeButton;
    public final View dismissButton;

    protected LotterySuccessBinding(Object bindingComponent, View root, int localFieldCount
            , TextView countdownText
            , MySelfGoldView goldNumView
            , TextView goldText
            , View closeButton
            , View dismissButton) {
        // Because countdownText is handed to the parent, code typed to LotteryCountdownBinding,
        // such as LotteryCountdownAction, reaches the countdown text without knowing this class.
        super(bindingComponent, root, localFieldCount, countdownText);
        this.goldNumView = goldNumView;
        this.goldText = goldText;
        this.closeButton = closeButton;
        this.dismissButton = dismissButton;
    }

    public static LotterySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LotterySuccessBinding>inflateInternal(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    public static LotterySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
