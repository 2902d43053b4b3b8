package app.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WifiInfoMoreBaseBinding extends ViewDataBinding {
    public final ImageView moreIcon;
    public final LinearLayout moreLayout;
    public final TextView moreText;
    public final RecyclerView recyclerView;

    public WifiInfoMoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView moreIcon
        , LinearLayout moreLayout
        , TextView moreText
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreIcon = moreIcon;
        this.moreLayout = moreLayout;
        this.moreText = moreText;
        this.recyclerView = recyclerView;
    }
}
