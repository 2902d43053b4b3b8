/*
 * Abstract data-binding base that passes the binding component, root view and local field count on
 * to ViewDataBinding.
 */
package app.databinding.ad;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AdBindingBase extends ViewDataBinding {

    public AdBindingBase(Object dataBindingComponent, View view, int i, ImageView imageView) {
        super(dataBindingComponent, view, i);
    }
}
