package app.main.ui.wifi;

import com.xuandroidaar.xrnctspark.R;

// The colours of the Wi-Fi bindings under the names they use.
public final class Colors {
    public static final int OpenColorTextHint = R.color.OpenColorTextHint;
    public static final int WifiColorInfoConnectedText = R.color.WifiColorInfoConnectedText;
    public static final int WifiColorInfoDirectConnectText = R.color.WifiColorInfoDirectConnectText;
}
