package app.main.feature.content;

import com.xuandroidaar.xrnctspark.R;

public final class Colors {
    public static final int news_color_tab = R.color.news_color_tab;
}
