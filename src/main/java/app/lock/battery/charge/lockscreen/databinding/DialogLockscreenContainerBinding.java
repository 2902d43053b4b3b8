/*
 * Abstract binding for the lock screen container dialog layout. It exposes the container frame,
 * close image, optional linear layout and link text as non-null final fields.
 * DialogLockscreenContainerBindingImpl finds these views by id and passes them to the constructor.
 * inflate reaches that path through ViewDataBinding.inflateInternal with no binding component.
 */
package app.lock.battery.charge.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.xuandroidaar.xrnctspark.R;

public abstract class DialogLockscreenContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout optionalView;

    @NonNull
    public final TextView linkButton;

    protected DialogLockscreenContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView closeButton, LinearLayout optionalView, TextView linkButton) {
        // A local field count of zero means the binding watches no observable objects.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        this.optionalView = optionalView;
        this.linkButton = linkButton;
    }

    @NonNull
    public static DialogLockscreenContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result type is inferred as this class; a null root with attachToRoot false gives a
        // detached view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lsc__layout_dialog_lockscreen_container, root, attachToRoot, null);
    }
}
