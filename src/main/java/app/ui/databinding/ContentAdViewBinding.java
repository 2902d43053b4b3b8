/*
 * Holds six views of the es_content_ad_view layout as final fields, set once by a subclass's
 * constructor. inflate builds the binding registered for that layout through
 * ViewDataBinding.inflateInternal, passing no binding component, and returns it as this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.xuandroidaar.xrnctspark.R;

public abstract class ContentAdViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView cta;

    /**
     * localFieldCount is the number of observable fields the binding watches;
     * ContentAdViewBindingImpl passes 0.
     */
    protected ContentAdViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, FrameLayout mediaContainer, ImageView icon, TextView title, TextView body, TextView cta) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.mediaContainer = mediaContainer;
        this.icon = icon;
        this.title = title;
        this.body = body;
        this.cta = cta;
    }

    @NonNull
    public static ContentAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.es_content_ad_view, root, attachToRoot, null);
    }
}
