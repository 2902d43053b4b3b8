package app.sdk.ui;

import com.xuandroidaar.xrnctspark.R;

// The ad SDK's view ids that the app's bindings look up.
public final class ViewIds {
    public static final int ad_pic = R.id.ad_pic;

    private ViewIds() {
    }
}
