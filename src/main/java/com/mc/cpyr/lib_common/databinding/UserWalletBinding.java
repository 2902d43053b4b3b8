/*
 * Abstract binding for the libcommon_view_user_wallet layout that keeps two TextViews, a
 * LinearLayout container and an ImageView as public final fields, assigned once by the
 * constructor; the static inflate methods build it from that layout.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public abstract class UserWalletBinding extends ViewDataBinding {
    public final TextView balanceText;
    public final LinearLayout container;
    public final TextView goldText;
    public final ImageView iconImage;

    /**
     * Views come after localFieldCount in field order; balanceText and goldText share a type, so
     * mixing up their order still compiles.
     */
    protected UserWalletBinding(Object bindingComponent, View root, int localFieldCount
            , TextView balanceText
            , LinearLayout container
            , TextView goldText
            , ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.balanceText = balanceText;
        this.container = container;
        this.goldText = goldText;
        this.iconImage = iconImage;
    }

    public static UserWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UserWalletBinding>inflateInternal(inflater, R.layout.libcommon_view_user_wallet, root, attachToRoot, null);
    }

    /**
     * Returns a binding whose root has no parent yet.
     */
    public static UserWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
