// Stands in for ByteDance's content SDK (DPSdk): screen sizes.
package dpsdk.content.feed.core.news.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenUtils2 {
    public static float density = 1f;
    public static int screenWidth;

    private ScreenUtils2() {
    }

    public static void init(Context context) {
        if (context == null) return;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        screenWidth = metrics.widthPixels;
    }

    public static int dp2px(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
