/*
 * Collects the five news-feed row layout resources as constants, so code in this package can
 * choose a row layout without importing the R class.
 */
package app.di.factory;

import com.xuandroidaar.xrnctspark.R;

public final class LayoutRes {
    public static final int nf__item_new_feed_ad = R.layout.nf__item_new_feed_ad;
    public static final int nf__item_new_feed_3 = R.layout.nf__item_new_feed_3;
    public static final int nf__item_new_feed_image = R.layout.nf__item_new_feed_image;
    public static final int nf__item_new_feed_video = R.layout.nf__item_new_feed_video;
    public static final int nf__item_new_feed_text = R.layout.nf__item_new_feed_text;
}
