/*
 * Holds the views of the lsc__layout_bat_cha_kl_container layout and a nullable TimeDisplay view
 * model. A subclass finds the views and passes them to the constructor. inflate obtains the
 * binding registered for the layout through ViewDataBinding.inflateInternal, with no binding
 * component.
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

public abstract class ProgressViewHolder extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LottieAnimationView animationView;

    @Nullable
    protected TimeDisplay mViewModel;

    protected ProgressViewHolder(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView, TextView percentText, TextView textView, ImageView imageView, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.percentText = percentText;
        this.textView = textView;
        this.imageView = imageView;
        this.container = container;
        // animationView is not a separate view but the same LottieAnimationView object as
        // lottieView.
        this.animationView = lottieView;
    }

    /**
     * ProgressViewHolderImpl keeps the value in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable TimeDisplay viewModel);

    @Nullable
    public TimeDisplay getViewModel() {
        // Null until setViewModel runs, and null again if it is set to null.
        return mViewModel;
    }

    @NonNull
    public static ProgressViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lsc__layout_bat_cha_kl_container, root, attachToRoot, null);
    }
}
