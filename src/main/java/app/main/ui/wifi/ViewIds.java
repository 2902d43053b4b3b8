package app.main.ui.wifi;

import com.xuandroidaar.xrnctspark.R;

// The view ids of the Wi-Fi layouts under the names their bindings use.
public final class ViewIds {
    public static final int connecting_lottie = R.id.connecting_lottie;
    public static final int connecting_progress = R.id.connecting_progress;
    public static final int connecting_recycler = R.id.connecting_recycler;
    public static final int item_wifi_info_iv = R.id.item_wifi_info_iv;
    public static final int item_wifi_info_more_iv = R.id.item_wifi_info_more_iv;
    public static final int item_wifi_info_more_layout = R.id.item_wifi_info_more_layout;
    public static final int item_wifi_info_more_tv = R.id.item_wifi_info_more_tv;
    public static final int item_wifi_info_recycler = R.id.item_wifi_info_recycler;
    public static final int menu_cancel_tv = R.id.menu_cancel_tv;
    public static final int menu_recycler = R.id.menu_recycler;
    public static final int menu_title_layout = R.id.menu_title_layout;
}
