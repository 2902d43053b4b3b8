package app.wifi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.receiver.WifiNetwork;

public abstract class MenuBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button cancelButton;
    public final TextView titleText;
    public final RecyclerView menuRecycler;
    public final ImageView iconView;
    public final TextView subtitleText;
    public WifiNetwork viewModel;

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
    public abstract void setViewModel(WifiNetwork viewModel);
}
