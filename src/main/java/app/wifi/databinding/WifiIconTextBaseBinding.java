/*
 * Base binding that keeps an icon view and a title text view handed in by a subclass and forwards
 * the binding component, root and local field count to ViewDataBinding. It has no view model.
 */
package app.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WifiIconTextBaseBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public WifiIconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
