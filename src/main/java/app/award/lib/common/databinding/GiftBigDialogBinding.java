/*
 * A binding for the libcommon_fragment_gift_big_dialog layout. It extends LotteryCountdownBinding,
 * handing it countdownText, and keeps the gold view and gold text, the close button, a FrameLayout
 * button with its label, and an ad container. The inflate methods build it from that layout.
 */
package app.award.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.lib.core.common.databinding.LotteryCountdownBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import com.xuandroidaar.xrnctspark.R;

public abstract class GiftBigDialogBinding extends LotteryCountdownBinding {
    public final MySelfGoldView goldView;
    public final TextView goldText;
    public final View closeButton;
    public final FrameLayout button;
    public final TextView buttonText;
    public final FrameLayout adContainer;

    protected GiftBigDialogBinding(Object bindingComponent, View root, int localFieldCount
            , TextView countdownText
            , MySelfGoldView goldView
            , TextView goldText
            , View closeButton
            , FrameLayout button
            , TextView buttonText
            , FrameLayout adContainer) {
        // Passing countdownText up lets countdown code typed to LotteryCountdownBinding drive this
        // dialog's countdown as well.
        super(bindingComponent, root, localFieldCount, countdownText);
        this.goldView = goldView;
        this.goldText = goldText;
        this.closeButton = closeButton;
        this.button = button;
        this.buttonText = buttonText;
        this.adContainer = adContainer;
    }

    /**
     * With attachToRoot false, root only supplies the layout params and the caller adds the view
     * later.
     */
    public static GiftBigDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GiftBigDialogBinding>inflateInternal(inflater, R.layout.libcommon_fragment_gift_big_dialog, root, attachToRoot, null);
    }

    /**
     * With a null parent, the root's layout_ attributes are ignored until the view is added to a
     * parent.
     */
    public static GiftBigDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
