package app.main.feature.content;

import com.xuandroidaar.xrnctspark.R;

public final class ViewIds {
    public static final int container_layout = R.id.container_layout;
}
