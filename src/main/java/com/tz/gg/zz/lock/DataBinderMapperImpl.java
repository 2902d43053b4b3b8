package com.tz.gg.zz.lock;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

// The lock-screen module's layouts and their bindings.
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.lsc__layout_bat_cha_kl_container && "layout/lsc__layout_bat_cha_kl_container_0".equals(tag)) {
      return new app.ui.databinding.ProgressViewHolderImpl(component, view);
    }
    if (layoutId == R.layout.ec__layout_empty_screen && "layout/ec__layout_empty_screen_0".equals(tag)) {
      return new app.ui.databinding.AdProgressBindingImpl(component, view);
    }
    if (layoutId == R.layout.lsc__layout_dialog_lockscreen_container && "layout/lsc__layout_dialog_lockscreen_container_0".equals(tag)) {
      return new app.lock.battery.charge.lockscreen.databinding.DialogLockscreenContainerBindingImpl(component, view);
    }
    if (layoutId == R.layout.es_content_ad_view && "layout/es_content_ad_view_0".equals(tag)) {
      return new app.ui.databinding.ContentAdViewBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/lsc__layout_bat_cha_kl_container_0".equals(tag)) {
      return R.layout.lsc__layout_bat_cha_kl_container;
    }
    if ("layout/ec__layout_empty_screen_0".equals(tag)) {
      return R.layout.ec__layout_empty_screen;
    }
    if ("layout/lsc__layout_dialog_lockscreen_container_0".equals(tag)) {
      return R.layout.lsc__layout_dialog_lockscreen_container;
    }
    if ("layout/es_content_ad_view_0".equals(tag)) {
      return R.layout.es_content_ad_view;
    }
    return 0;
  }
}
