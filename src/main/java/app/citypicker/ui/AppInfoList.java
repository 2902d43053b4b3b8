/*
 * Republishes the city_item layout resource id as a constant for this package.
 */
package app.citypicker.ui;

import com.xuandroidaar.xrnctspark.R;

public final class AppInfoList {
    public static final int city_item = R.layout.city_item;
}
