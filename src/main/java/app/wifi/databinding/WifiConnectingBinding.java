package app.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.timeline.model.ObservableFieldHolder;

public abstract class WifiConnectingBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final TextView ssidText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public ObservableFieldHolder viewModel;

    public WifiConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottieView
        , TextView ssidText
        , ProgressBar progressBar
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.ssidText = ssidText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(ObservableFieldHolder viewModel);

    public static WifiConnectingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.xuandroidaar.xrnctspark.R.layout.wifi_dialog_connecting, root, attachToRoot);
    }
}
