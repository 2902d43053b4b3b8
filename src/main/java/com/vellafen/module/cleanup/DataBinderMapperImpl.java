/*
 * Maps the cleanup module's data-binding layouts to their generated binding classes. A static
 * SparseIntArray turns each of seven layout resource ids into a local code from 1 to 7.
 * getDataBinder switches on that code, checks the root view's tag against an expected string and
 * builds the matching binding. getLayoutId works the other way, from a tag string to a resource
 * id, through the nested lookup table. collectDependencies returns the mappers of other modules,
 * which the data-binding runtime consults for layouts this class does not register.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cleanup.module.res.AppManagerLayoutIds;
import app.cleanup.module.res.databinding.FragmentAppManagerMainBinding;
import app.cleanup.module.res.databinding.FragmentPointBinding;
import app.cleanup.module.res.databinding.FragmentPointToolBinding;
import app.cleanup.module.res.databinding.ItemAppSizeBinding;
import app.cleanup.module.res.databinding.ItemInstallTimeBinding;
import app.cleanup.module.res.databinding.ItemPointBinding;
import app.cleanup.module.res.databinding.ItemUseFrequencyBinding;
import com.common.message.format.MessageBuilder;
import app.kv.strings.StringDecoder;
import app.kv.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * left free to mean "not registered here".
   */
  private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

  private static final int LAYOUT_CLEANUPITEMPOINT = 7;

  /**
   * Keyed by layout resource id and valued by the local codes above. It is filled when the class
   * loads, and its initial capacity of 7 matches the seven entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each layout resource id is paired with its local code. A repeated resource id would
    // overwrite the earlier pair.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppManagerLayoutIds.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(AppManagerLayoutIds.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(AppManagerLayoutIds.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(AppManagerLayoutIds.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(AppManagerLayoutIds.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(AppManagerLayoutIds.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(AppManagerLayoutIds.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of this
   * module's seven layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id registered elsewhere, such as a layout from another module, reads back as 0. That
    // fails the check below, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding is only built from a tagged root view. An untagged view throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 150));
      }
      // Each case accepts the view only when its tag equals that layout's expected string. A
      // mismatch throws IllegalArgumentException, whose message MessageBuilder builds with the
      // actual tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          if(StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
            return new FragmentAppManagerMainBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 1, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if(StringDecoder.decodeString(new byte[]{}, 237).equals(tag)) {
            return new FragmentPointBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 16, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if(StringDecoder.decode(new byte[]{}, 191).equals(tag)) {
            return new FragmentPointToolBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 117, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
          if(StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
            return new ItemAppSizeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 80, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
          if(StringDecoder.decodeString(new byte[]{}, 133).equals(tag)) {
            return new ItemInstallTimeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 173, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
          if(StringDecoder.decode(new byte[]{}, 33).equals(tag)) {
            return new ItemUseFrequencyBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 67, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          if(StringDecoder.decode(new byte[]{}, 217).equals(tag)) {
            return new ItemPointBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 9, new StringBuilder(), tag));
        }
      }
    }
    // This is reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // registered code either returns a binding or throws.
    return null;
  }

  /**
   * Handles a layout whose root is made of several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 111));
      }
    }
    return null;
  }

  /**
   * Resolves a tag string to its layout resource id, with 0 meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unregistered tag, so callers see both cases
    // alike.
    if(tag == null) {
      return 0;
    }
    // tmpVal is null when the tag is absent. Returning it directly would unbox null and throw
    // NullPointerException, so the ternary maps that case to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers of the other modules whose layouts the runtime may also need to bind.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 28 equals the number of mappers added below, so the list never resizes. Each
    // call creates fresh mapper instances in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnenor.defaultweathercommon.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.base.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to their layout resource ids
  public static class InnerLayoutIdLookup {
    /**
     * Works in the reverse direction from INTERNAL_LAYOUT_ID_LOOKUP. It is keyed by tag string and
     * valued by layout resource id, with one entry for each of the seven layouts. If two keys were
     * equal, HashMap.put would keep only the later resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 104), AppManagerLayoutIds.cleanup_fragment_app_manager_main);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 54), AppManagerLayoutIds.cleanup_fragment_point);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 167), AppManagerLayoutIds.cleanup_fragment_point_tool);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 205), AppManagerLayoutIds.cleanup_item_app_manager_page_app_size);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 183), AppManagerLayoutIds.cleanup_item_app_manager_page_install_time);
      sKeys.put(StringDecoder.decode(new byte[]{}, 207), AppManagerLayoutIds.cleanup_item_app_manager_page_use_frequency);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 250), AppManagerLayoutIds.cleanup_item_point);
    }
  }
}
