// Stands in for AutoSize (me.jessyan:autosize, not served): scales a page so the design width fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.ScreenUtils;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getExternalAdaptManager().isCancelAdapt(activity.getClass())) {
            return;
        }
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        // This stub always scales by width, whereas AutoSize scales by height when its config is
        // not set to base on width.
        int screenWidth = config.getScreenWidth() > 0 ? config.getScreenWidth() : ScreenUtils.getScreenSize(activity)[0];
        float density = (float) screenWidth / config.getDesignWidthInDp();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float fontScale = metrics.scaledDensity / metrics.density;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }
}
