/*
 * Abstract binding for the libcommon_view_toolbar layout holding a background View, a theme
 * ImageView and a CommonUserWalletView as public final fields, set once in the constructor; the
 * static inflate methods inflate that layout.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.xuandroidaar.xrnctspark.R;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final View backgroundView;
    public final ImageView themeView;
    public final CommonUserWalletView walletView;

    /**
     * The three views follow localFieldCount in field order and are stored exactly as passed.
     */
    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , View backgroundView
            , ImageView themeView
            , CommonUserWalletView walletView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.themeView = themeView;
        this.walletView = walletView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.libcommon_view_toolbar, root, attachToRoot, null);
    }

    /**
     * Same as the three-argument inflate with no parent and no attaching.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
