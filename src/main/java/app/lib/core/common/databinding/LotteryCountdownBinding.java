/*
 * Abstract binding that holds only the countdown TextView; with no inflate method, instances come
 * only from a subclass constructor.
 */
package app.lib.core.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public abstract class LotteryCountdownBinding extends ViewDataBinding {
    public final TextView countdownText;

    protected LotteryCountdownBinding(Object bindingComponent, View root, int localFieldCount
            , TextView countdownText) {
        super(bindingComponent, root, localFieldCount);
        this.countdownText = countdownText;
    }
}
