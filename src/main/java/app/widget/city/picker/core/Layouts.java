/*
 * Names the city_picker and city_picker_header layout resource ids for the picker.
 */
package app.widget.city.picker.core;

import com.xuandroidaar.xrnctspark.R;

public final class Layouts {
    public static final int city_picker = R.layout.city_picker;
    public static final int city_picker_header = R.layout.city_picker_header;
}
