/*
 * Converts dp to pixels by display density, adding 0.5 so the int cast rounds: 10dp at density
 * 2.75 is 27.5 + 0.5, giving 28.
 */
package app.widget.city.picker.core.util;

import android.content.Context;

public final class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
