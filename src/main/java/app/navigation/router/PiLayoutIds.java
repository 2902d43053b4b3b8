/*
 * Re-exports four layout resource ids of the web pages as plain int constants that code in this
 * package can name.
 */
package app.navigation.router;

import com.xuandroidaar.xrnctspark.R;

public final class PiLayoutIds {
    public static final int pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web;
    public static final int pi__layout_web = R.layout.pi__layout_web;
    public static final int pi__layout_web_embed = R.layout.pi__layout_web_embed;
    public static final int pi__layout_web_toolbar = R.layout.pi__layout_web_toolbar;
}
