/*
 * An abstract base binding for the phrase fragment that holds its header toolbar, a fly container
 * and a fly target view. The subclass passes all three to this constructor, which sets each of
 * them once as a final field.
 */
package app.phrase.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.xuandroidaar.xrnctspark.R;

public abstract class PhraseFragmentBinding extends ViewDataBinding {
    public final CommonHeaderToolbar toolbar;
    public final FrameLayout flyContainer;
    public final View flyTarget;

    protected PhraseFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , CommonHeaderToolbar toolbar
            , FrameLayout flyContainer
            , View flyTarget) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.flyContainer = flyContainer;
        this.flyTarget = flyTarget;
    }
}
