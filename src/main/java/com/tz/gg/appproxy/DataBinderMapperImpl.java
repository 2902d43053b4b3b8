/*
 * Maps four console layouts to their generated binding classes. layoutIdMap turns a layout
 * resource id into an index from 1 to 4. The single-view getDataBinder switches on that index,
 * compares the view's tag to a decoded expected string, and either builds the matching binding or
 * throws with a message built from the tag. getLayoutId does the reverse lookup, from a tag string
 * to a resource id, through AppProxyLayoutIdLookup. collectDependencies returns six mappers, and
 * this module is absent from its own list.
 */
package com.tz.gg.appproxy;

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
import app.cache.debug.ConsoleLayoutIds;
import core.ui.appproxy.res.databinding.NqdtLayoutConsoleBinding;
import core.ui.appproxy.res.databinding.PppItemConsoleBinding;
import core.ui.appproxy.res.databinding.PppLayoutConsoleBinding;
import core.ui.appproxy.res.databinding.PppLayoutConsoleListBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local binding index.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    // Each index here must match a case in the switch below. Indexes start at 1 because
    // SparseIntArray.get yields 0 for unknown ids, and 0 is treated as not registered.
    layoutIdMap.put(ConsoleLayoutIds.nqdt_layout_console, 1);
    layoutIdMap.put(ConsoleLayoutIds.ppp_item_console, 2);
    layoutIdMap.put(ConsoleLayoutIds.ppp_layout_console, 3);
    layoutIdMap.put(ConsoleLayoutIds.ppp_layout_console_list, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      final View[] views, final int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // For example, an id missing from the four puts reads as 0, and the method returns null.
    if(layoutIdMap.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 153));
    }
    // Only a missing tag on the first view throws; every other path through this method returns
    // null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, final View view,
      final int layoutResId) {
    int localizedLayoutId = layoutIdMap.get(layoutResId);
    // Unregistered ids give 0, skip the block, and end at the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 112));
      }
      // Each case accepts one decoded tag string. A mismatch throws IllegalArgumentException
      // rather than falling through, so a case never reaches the return null below.
      switch(localizedLayoutId) {
        case  1: {
          if(StringDecoder.decodeString(new byte[]{}, 210).equals(tag)) {
            return new NqdtLayoutConsoleBinding(bindingComponent, view);
          }
          // The message is built by passing the rejected tag to a decoder together with a fresh
          // StringBuilder.
          throw new IllegalArgumentException(ByteStringDecoderB.decodeMessage(new byte[]{}, 170, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decode(new byte[]{}, 24).equals(tag)) {
            return new PppItemConsoleBinding(bindingComponent, view);
          }
          // Cases 2 and 4 build their message with decodeMessageAlt, while cases 1 and 3 use
          // decodeMessage.
          throw new IllegalArgumentException(ByteStringDecoderB.decodeMessageAlt(new byte[]{}, 188, new StringBuilder(), tag));
        }
        case  3: {
          if(StringDecoder.decodeString(new byte[]{}, 254).equals(tag)) {
            return new PppLayoutConsoleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decodeMessage(new byte[]{}, 85, new StringBuilder(), tag));
        }
        case  4: {
          if(StringDecoder.decode(new byte[]{}, 109).equals(tag)) {
            return new PppLayoutConsoleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decodeMessageAlt(new byte[]{}, 43, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup runs.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = AppProxyLayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class AppProxyLayoutIdLookup {
    /**
     * Keys are tag strings and values are the same layout resource ids used as keys in
     * layoutIdMap.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      // Each key is decoded once, when the class initializes, and must equal the tag that
      // getDataBinder accepts for that layout.
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 125), ConsoleLayoutIds.nqdt_layout_console);
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 23), ConsoleLayoutIds.ppp_item_console);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 217), ConsoleLayoutIds.ppp_layout_console);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 143), ConsoleLayoutIds.ppp_layout_console_list);
    }
  }
}
