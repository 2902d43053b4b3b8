/*
 * A binding for the libcommon_fragment_lottery_red_packet layout. It keeps the message text, the
 * confirm and close text views and a separate close view, and its inflate methods build it from
 * that layout via ViewDataBinding.inflateInternal.
 */
package app.award.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

/**
 * The binding extension for LotteryRedPacketFragment casts to this type, so that fragment's
 * binding has to be one of these or the cast throws.
 */
public abstract class LotteryRedPacketBinding extends ViewDataBinding {
    public final TextView messageText;
    public final TextView confirmButton;
    public final TextView closeButton;
    public final View closeView;

    protected LotteryRedPacketBinding(Object bindingComponent, View root, int localFieldCount
            , TextView messageText
            , TextView confirmButton
            , TextView closeButton
            , View closeView) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.closeView = closeView;
    }

    /**
     * With attachToRoot true the view is added to root at once; the binding is returned either
     * way.
     */
    public static LotteryRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LotteryRedPacketBinding>inflateInternal(inflater, R.layout.libcommon_fragment_lottery_red_packet, root, attachToRoot, null);
    }

    public static LotteryRedPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
