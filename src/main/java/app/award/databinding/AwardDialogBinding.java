/*
 * A binding for a dialog layout that exposes one MySelfGoldView. Its constructor hands the root,
 * binding component and field count to ViewDataBinding and keeps the view.
 */
package app.award.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import com.xuandroidaar.xrnctspark.R;

public abstract class AwardDialogBinding extends ViewDataBinding {
    public final MySelfGoldView goldView;

    protected AwardDialogBinding(Object bindingComponent, View root, int localFieldCount
            , MySelfGoldView goldView) {
        super(bindingComponent, root, localFieldCount);
        this.goldView = goldView;
    }
}
