/*
 * Exposes the app's title_bar_height dimension resource id to the picker code.
 */
package app.widget.city.picker.core;

import com.xuandroidaar.xrnctspark.R;

public final class Dimens {
    public static final int title_bar_height = R.dimen.title_bar_height;
}
