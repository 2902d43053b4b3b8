package com.vellafen.vest.blue53wifi;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.module.wifi.databinding.MenuItemViews;
import app.scenes.wifi.main.databinding.WifiFragmentWifiHeaderBinding;
import com.app.vest.wifi.databinding.WifiFragmentHomeBinding;
import com.xuandroidaar.xrnctspark.R;

// The Wi-Fi home module's binding table: the home tab, its header and its menu rows.
public class WifiHomeBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.wifi_fragment_home && "layout/wifi_fragment_home_0".equals(tag)) {
      return new WifiFragmentHomeBinding(component, view);
    }
    if (layoutId == R.layout.wifi_fragment_wifi_header && "layout/wifi_fragment_wifi_header_0".equals(tag)) {
      return new WifiFragmentWifiHeaderBinding(component, view);
    }
    if (layoutId == R.layout.wifi_item_menu_home && "layout/wifi_item_menu_home_0".equals(tag)) {
      return new MenuItemViews(component, view);
    }
    if (layoutId == R.layout.wifi_item_menu_home_plus && "layout/wifi_item_menu_home_plus_0".equals(tag)) {
      return new app.core.wifi.main.databinding.PlusHolderViews(component, view);
    }
    if (layoutId == R.layout.wifi_item_menu_header && "layout/wifi_item_menu_header_0".equals(tag)) {
      return new app.core.wifi.main.databinding.MenuHolderViews(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return views != null && views.length > 0 ? getDataBinder(component, views[0], layoutId) : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/wifi_fragment_home_0".equals(tag)) {
      return R.layout.wifi_fragment_home;
    }
    if ("layout/wifi_fragment_wifi_header_0".equals(tag)) {
      return R.layout.wifi_fragment_wifi_header;
    }
    if ("layout/wifi_item_menu_home_0".equals(tag)) {
      return R.layout.wifi_item_menu_home;
    }
    if ("layout/wifi_item_menu_home_plus_0".equals(tag)) {
      return R.layout.wifi_item_menu_home_plus;
    }
    if ("layout/wifi_item_menu_header_0".equals(tag)) {
      return R.layout.wifi_item_menu_header;
    }
    return 0;
  }
}
