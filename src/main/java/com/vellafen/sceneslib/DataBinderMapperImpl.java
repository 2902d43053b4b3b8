package com.vellafen.sceneslib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleaner.main.databinding.ItemBindingImpl;
import com.app.scenes.databinding.CleanupxFragmentToolsBindingImpl;
import com.xuandroidaar.xrnctspark.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.cleanupx_fragment_tools && "layout/cleanupx_fragment_tools_0".equals(tag)) {
      return new CleanupxFragmentToolsBindingImpl(component, view);
    }
    if (layoutId == R.layout.cleanupx_tools_item_menu && "layout/cleanupx_tools_item_menu_0".equals(tag)) {
      return new ItemBindingImpl(component, view);
    }
    return ScenesBindings.create(component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length > 0) {
      return getDataBinder(component, views[0], layoutId);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/cleanupx_fragment_tools_0".equals(tag)) {
      return R.layout.cleanupx_fragment_tools;
    }
    if ("layout/cleanupx_tools_item_menu_0".equals(tag)) {
      return R.layout.cleanupx_tools_item_menu;
    }
    return ScenesBindings.layoutId(tag);
  }
}
