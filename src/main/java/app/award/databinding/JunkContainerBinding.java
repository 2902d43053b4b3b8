/*
 * A binding for the libcommon_fragment_phrase_wrong_tips_dialog layout. It keeps the close,
 * dismiss, ad container and countdown views, and its static inflate methods build it from that
 * layout through ViewDataBinding.inflateInternal.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public abstract class JunkContainerBinding extends ViewDataBinding {
    public final ImageView closeView;
    public final TextView dismissView;
    public final FrameLayout adContainer;
    public final TextView countdownText;
    public final FrameLayout countdownContainer;

    protected JunkContainerBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView closeView
            , TextView dismissView
            , FrameLayout adContainer
            , TextView countdownText
            , FrameLayout countdownContainer) {
        super(bindingComponent, root, localFieldCount);
        this.closeView = closeView;
        this.dismissView = dismissView;
        this.adContainer = adContainer;
        this.countdownText = countdownText;
        this.countdownContainer = countdownContainer;
    }

    /**
     * The layout id decides which XML is inflated. With attachToRoot true the new view is added to
     * root; with false, root only supplies the layout params.
     */
    public static JunkContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<JunkContainerBinding>inflateInternal(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, root, attachToRoot, null);
    }

    /**
     * With a null parent, the root's own layout_ attributes are ignored until the caller adds the
     * view to a parent.
     */
    public static JunkContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
