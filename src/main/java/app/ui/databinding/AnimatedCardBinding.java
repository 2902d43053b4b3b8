/*
 * Binding holder for the animated result card layout. The constructor passes the binding
 * component, root view and observed-field count to ViewDataBinding and keeps direct references to
 * two text views, a loading animation and the root ConstraintLayout. Callers get an instance
 * through inflate.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView titleText;

  public final LottieAnimationView loadingAnimation;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public AnimatedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LottieAnimationView loadingAnimation, TextView subtitleText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.loadingAnimation = loadingAnimation;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }

  /**
   * Delegates to DataBindingUtil with the result_fragment_animated_card layout, and when
   * attachToRoot is true the inflated view is added to root.
   */
  public static AnimatedCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        com.xuandroidaar.xrnctspark.R.layout.result_fragment_animated_card, root, attachToRoot);
  }
}
