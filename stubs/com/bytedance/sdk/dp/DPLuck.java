// Stands in for ByteDance's content SDK (DPSdk): the names of its content scenes.
package com.bytedance.sdk.dp;

public final class DPLuck {
    public static final String SCENE_NEWS_FEED_TABS = "news_feed_tabs";

    private DPLuck() {
    }
}
