package app.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.network.receiver.AppInfoList;

public abstract class WifiInfoItemBaseBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final ImageView signalIcon;
    public final ImageView lockButton;
    public final TextView moreText;
    public AppInfoList viewModel;

    public WifiInfoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleText
        , ImageView signalIcon
        , ImageView lockButton
        , TextView moreText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.signalIcon = signalIcon;
        this.lockButton = lockButton;
        this.moreText = moreText;
    }
    public abstract void setViewModel(AppInfoList viewModel);
}
