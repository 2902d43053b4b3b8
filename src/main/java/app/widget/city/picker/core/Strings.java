package app.widget.city.picker.core;

import com.xuandroidaar.xrnctspark.R;

public final class Strings {
    public static final int location_city_lodding = R.string.location_city_lodding;
}
