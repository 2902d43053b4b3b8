/*
 * Republishes the black color resource id as a constant in this package.
 */
package app.citypicker.ui;

import com.xuandroidaar.xrnctspark.R;

public final class ColorRes {
    public static final int black = R.color.black;
}
