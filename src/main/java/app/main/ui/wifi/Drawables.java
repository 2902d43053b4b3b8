package app.main.ui.wifi;

import com.xuandroidaar.xrnctspark.R;

// The drawables of the Wi-Fi bindings under the names they use.
public final class Drawables {
    public static final int wifi_icon_connected = R.drawable.wifi_icon_connected;
    public static final int wifi_icon_unconnect = R.drawable.wifi_icon_unconnect;
}
