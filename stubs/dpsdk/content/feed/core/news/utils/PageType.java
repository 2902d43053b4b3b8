// Stands in for ByteDance's content SDK (DPSdk): the context its pages run in, and their report names.
package dpsdk.content.feed.core.news.utils;

import android.content.Context;

public final class PageType {
    public static Context ZERO;

    private PageType() {
    }

    public static String buildPageName(String base, String scene) {
        return base == null || base.isEmpty() ? scene : base + "_" + scene;
    }
}
