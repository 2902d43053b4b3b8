/*
 * Keeps typed references to a FrameLayout and its ImageView from one inflated layout, after
 * passing the binding component, root view and observed-field count up to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final FrameLayout frameContainer;

  public final ImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageView = imageView;
  }
}
