/*
 * Base binding for the Wi-Fi dialog menu layout. It keeps the cancel button, title and subtitle
 * texts, icon and list as final fields. An AppInfoList serves as the view model, set through the
 * abstract setViewModel, and a static helper inflates the layout.
 */
package app.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.receiver.AppInfoList;

public abstract class MenuBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button cancelButton;
    public final TextView titleText;
    public final RecyclerView menuRecycler;
    public final ImageView iconView;
    public final TextView subtitleText;
    public AppInfoList viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public MenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , TextView titleText
        , RecyclerView menuRecycler
        , ImageView iconView
        , TextView subtitleText
        , LinearLayout menuTitleLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.menuRecycler = menuRecycler;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(AppInfoList viewModel);

    /**
     * DataBindingUtil inflates the wifi_dialog_menu layout and creates the binding for it, and the
     * generic return type casts that binding to MenuBaseBinding. When attachToRoot is true, the
     * inflated view is also added to root.
     */
    public static MenuBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.xuandroidaar.xrnctspark.R.layout.wifi_dialog_menu, root, attachToRoot);
    }
}
