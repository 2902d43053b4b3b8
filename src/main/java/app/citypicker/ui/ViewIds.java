package app.citypicker.ui;

import com.xuandroidaar.xrnctspark.R;

public final class ViewIds {
    public static final int c_item_py_tv = R.id.c_item_py_tv;
    public static final int c_item_name_tv = R.id.c_item_name_tv;
}
