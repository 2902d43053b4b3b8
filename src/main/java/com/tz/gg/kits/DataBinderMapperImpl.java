/*
 * Maps this module's two layout resource ids to their generated binding classes for the data
 * binding framework. A requested layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a small local constant. The root view's tag is then compared with an expected string, and a
 * match constructs the binding while a mismatch throws IllegalArgumentException. getLayoutId goes
 * the other way, from a tag string to a layout id through TagLayoutMap. collectDependencies lists
 * the mappers of other modules so ids this mapper does not know can be resolved there.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import app.kv.strings.StringDecoder;

import app.navigation.router.kits.KitsLayoutIds;
import app.navigation.router.kits.databinding.KitsItemTabBinding;
import app.navigation.router.kits.databinding.KitsLayoutTabHomeBinding;
import app.kv.strings.StringDecoder;
import com.common.message.format.MessageBuilder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_KITSLAYOUTTABHOME = 1;

  private static final int LAYOUT_KITSITEMTAB = 2;

  /**
   * Keyed by layout resource id and valued by the local constants; it is filled once in the static
   * block before any lookup can run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitsLayoutIds.kits__layout_tab_home, LAYOUT_KITSLAYOUTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitsLayoutIds.kits_item_tab, LAYOUT_KITSITEMTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // An id registered in another module yields 0 here, skips the tag check and ends in the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 132));
      }
      switch(localizedLayoutId) {
        case LAYOUT_KITSLAYOUTTABHOME: {
          return null;
        }
        case  LAYOUT_KITSITEMTAB: {
          return null;
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, an unregistered layoutId gives 0, so the tag is never read and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is treated as an error instead of giving a null
      // result.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 180));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KITSLAYOUTTABHOME: {
          // equals is called on the expected string, so a tag that is not an equal String fails
          // the match instead of throwing.
          if(StringDecoder.decodeString(new byte[]{}, 181).equals(tag)) {
            return new KitsLayoutTabHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.describeMismatch(new byte[]{}, 1, new StringBuilder(), tag));
        }
        case  LAYOUT_KITSITEMTAB: {
          if(StringDecoder.decodeString(new byte[]{}, 2).equals(tag)) {
            return new KitsItemTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.describeMismatchAt(new byte[]{}, 20, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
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
    // A null tag gives 0, the same result as a tag absent from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutMap.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class TagLayoutMap {

    /**
     * Populated by the static block when TagLayoutMap is first used, which is the first
     * getLayoutId call; capacity 2 fits its two entries.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(2);
    static {
      idsByTag.put(StringDecoder.decode(new byte[]{}, 207), KitsLayoutIds.kits__layout_tab_home);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 170), KitsLayoutIds.kits_item_tab);
    }
  }
}
