package app.citypicker.ui;

import com.xuandroidaar.xrnctspark.R;

public final class Layouts {
    public static final int city_item = R.layout.city_item;
}
