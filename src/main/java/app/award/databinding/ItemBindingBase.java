/*
 * An abstract binding that keeps a layout's close button as a plain View and hands everything else
 * to ViewDataBinding.
 */
package app.award.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final View closeButton;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , View closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
    }
}
