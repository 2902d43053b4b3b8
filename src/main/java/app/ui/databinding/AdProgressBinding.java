/*
 * Holds the views of one layout as final fields, plus a nullable TimeDisplay view model that a
 * subclass sets. A subclass finds the views and hands them to the constructor. inflate goes
 * through ViewDataBinding.inflateInternal with no binding component, which builds the binding
 * registered for the layout.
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
import app.clock.TimeDisplay;
import com.airbnb.lottie.LottieAnimationView;
import com.xuandroidaar.xrnctspark.R;

public abstract class AdProgressBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LottieAnimationView progressView;

    @Nullable
    protected TimeDisplay mViewModel;

    protected AdProgressBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView, TextView progressText, TextView titleView, ImageView imageView, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.progressText = progressText;
        this.titleView = titleView;
        this.imageView = imageView;
        this.adContainer = adContainer;
        // progressView gets no view of its own: it refers to the same LottieAnimationView object
        // as lottieView.
        this.progressView = lottieView;
    }

    /**
     * AdProgressBindingImpl stores the model in mViewModel, which getViewModel reads back.
     */
    public abstract void setViewModel(@Nullable TimeDisplay viewModel);

    @Nullable
    public TimeDisplay getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ec__layout_empty_screen, root, attachToRoot, null);
    }
}
