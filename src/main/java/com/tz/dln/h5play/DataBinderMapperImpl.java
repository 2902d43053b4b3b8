/*
 * Resolves data-binding classes for the single layout this module registers. layoutIdMap turns a
 * layout resource id into a local index, and the single-view getDataBinder uses that index to pick
 * a case, checks the view's tag against a decoded string, and builds H5DrawEpBinding. getLayoutId
 * does the reverse lookup, from a tag string to a resource id, through H5PlayLayoutIdLookup.
 * collectDependencies returns seven other modules' mappers.
 */
package com.tz.dln.h5play;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.kv.strings.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.util.text.decode.ByteStringDecoderB;
import app.kv.strings.StringDecoder;
import core.ui.h5play.res.databinding.H5DrawEpBinding;
import core.ui.h5play.res.H5PlayLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local binding index.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    // Index 1 is the value the switch below matches. SparseIntArray.get returns 0 for an absent
    // key, so indexes must stay above 0.
    layoutIdMap.put(H5PlayLayoutIds.layout_h5_draw_ep, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      final View[] views, final int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Layouts not registered here read as 0, so this returns null.
    if(layoutIdMap.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 153));
    }
    // A registered layout whose first view has a tag still returns null; only a missing tag
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, final View view,
      final int layoutResId) {
    int localizedLayoutId = layoutIdMap.get(layoutResId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched, so this throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 248));
      }
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the decoded string, so a tag that is not an equal String skips the
          // binding and reaches the throw below.
          if(StringDecoder.decode(new byte[]{}, 67).equals(tag)) {
            return new H5DrawEpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decodeMessage(new byte[]{}, 200, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = H5PlayLayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class H5PlayLayoutIdLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 110), H5PlayLayoutIds.layout_h5_draw_ep);
    }
  }
}
