/*
 * Exposes the app's black colour resource id to the city picker code.
 */
package app.widget.city.picker.core;

import com.xuandroidaar.xrnctspark.R;

public final class Colors {
    public static final int black = R.color.black;
}
