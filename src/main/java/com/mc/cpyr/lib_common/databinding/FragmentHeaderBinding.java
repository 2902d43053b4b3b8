/*
 * Abstract binding for the libcommon_fragment_header layout that keeps its seven views in public
 * final fields, set once by the constructor; the static inflate methods build it from that layout
 * through ViewDataBinding.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.xuandroidaar.xrnctspark.R;

public abstract class FragmentHeaderBinding extends ViewDataBinding {
    public final TextView go2Cornucopia;
    public final ImageView icon;
    public final View imageBackground;
    public final TextView moneyText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView withdraw;

    /**
     * Views come in a fixed order after localFieldCount and are stored as given, so a null passed
     * in stays null in its field.
     */
    protected FragmentHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , TextView go2Cornucopia
            , ImageView icon
            , View imageBackground
            , TextView moneyText
            , TextView subtitleText
            , TextView titleText
            , TextView withdraw) {
        super(bindingComponent, root, localFieldCount);
        this.go2Cornucopia = go2Cornucopia;
        this.icon = icon;
        this.imageBackground = imageBackground;
        this.moneyText = moneyText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.withdraw = withdraw;
    }

    public static FragmentHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null last argument passes no DataBindingComponent to inflation.
        return ViewDataBinding.<FragmentHeaderBinding>inflateInternal(inflater, R.layout.libcommon_fragment_header, root, attachToRoot, null);
    }

    public static FragmentHeaderBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the layout's root comes back unattached.
        return inflate(inflater, null, false);
    }
}
