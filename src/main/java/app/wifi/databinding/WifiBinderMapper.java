package app.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import com.xuandroidaar.xrnctspark.R;

// The Wi-Fi list rows, menu and connecting dialogs and floating reward views, while the Wi-Fi module
// mapper (com.vellafen.module.wifi) waits for the bindings it names.
public class WifiBinderMapper extends DataBinderMapper {
    private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<String, Integer>();
    static {
        TAG_LOOKUP.put("layout/wifi_item_wifi_info_0", R.layout.wifi_item_wifi_info);
        TAG_LOOKUP.put("layout/wifi_item_wifi_info_more_0", R.layout.wifi_item_wifi_info_more);
        TAG_LOOKUP.put("layout/wifi_item_wifi_state_0", R.layout.wifi_item_wifi_state);
        TAG_LOOKUP.put("layout/wifi_item_dialog_menu_0", R.layout.wifi_item_dialog_menu);
        TAG_LOOKUP.put("layout/wifi_dialog_menu_0", R.layout.wifi_dialog_menu);
        TAG_LOOKUP.put("layout/wifi_dialog_connecting_0", R.layout.wifi_dialog_connecting);
        TAG_LOOKUP.put("layout/wifi_item_connecting_0", R.layout.wifi_item_connecting);
        TAG_LOOKUP.put("layout/wifi_fragment_detail_0", R.layout.wifi_fragment_detail);
        TAG_LOOKUP.put("layout/wifi_item_detail_0", R.layout.wifi_item_detail);
        TAG_LOOKUP.put("layout/wifi_view_float_gold_0", R.layout.wifi_view_float_gold);
        TAG_LOOKUP.put("layout/wifi_view_float_lottery_0", R.layout.wifi_view_float_lottery);
        TAG_LOOKUP.put("layout/wifi_view_float_lottery_wheel_0", R.layout.wifi_view_float_lottery_wheel);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.wifi_item_wifi_info) {
            return new WifiInfoItemBinding(component, view);
        }
        if (layoutId == R.layout.wifi_item_wifi_info_more) {
            return new WifiInfoMoreBinding(component, view);
        }
        if (layoutId == R.layout.wifi_item_wifi_state) {
            return new WifiStateBinding(component, view);
        }
        if (layoutId == R.layout.wifi_item_dialog_menu) {
            return new WifiIconTextBinding(component, view);
        }
        if (layoutId == R.layout.wifi_dialog_menu) {
            return new MenuBinding(component, view);
        }
        if (layoutId == R.layout.wifi_dialog_connecting) {
            return new ConnectingBinding(component, view);
        }
        if (layoutId == R.layout.wifi_item_connecting) {
            return new ConnectingBinder(component, view);
        }
        if (layoutId == R.layout.wifi_fragment_detail) {
            return new com.app.module.wifi.databinding.WifiFragmentDetailBinding(component, view);
        }
        if (layoutId == R.layout.wifi_item_detail) {
            return new DialogTextBinding(component, view);
        }
        if (layoutId == R.layout.wifi_view_float_gold) {
            return new FloatGoldBinding(component, view);
        }
        if (layoutId == R.layout.wifi_view_float_lottery) {
            return new FloatLotteryBinding(component, view);
        }
        if (layoutId == R.layout.wifi_view_float_lottery_wheel) {
            return new FloatLotteryWheelBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = TAG_LOOKUP.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
