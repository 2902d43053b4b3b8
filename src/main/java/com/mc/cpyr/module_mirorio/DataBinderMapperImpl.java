/*
 * Builds data-binding objects for two scratch layouts of this module. A layout resource id is
 * first turned into a local id through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is
 * checked against an expected decoded string before the matching binding class is created.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup. Both
 * tables are static and filled once when their class loads, and collectDependencies returns mapper
 * instances from other libraries.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import game.module.ui.scratchers.databinding.ScratchFragmentBinding;
import game.module.ui.scratchers.databinding.ScratchLayoutBinding;
import game.module.ui.scratchers.Layouts;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left free
   * to mean "not a layout of this module".
   */
  private static final int LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS = 1;

  private static final int LAYOUT_SCRATCHLAYOUTSCRATCHERS = 2;

  // Maps layout resource ids to this module's local binding ids.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.game_scratch_fragment_mirorio, LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.scratch_layout_mirorio, LAYOUT_SCRATCHLAYOUTSCRATCHERS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
    // A resource id from outside this module gives 0 here, which skips the whole block and makes
    // the method return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view with no tag cannot be matched to a binding, so this throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(game.util.text.codec.TextDecoder.decode(new byte[]{}, 8));
      }
      switch(localizedLayoutId) {
        case LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS: {
          // The tag must equal the decoded string for this layout. Any other tag throws
          // IllegalArgumentException with a message built from that tag, rather than building a
          // binding for the wrong view.
          if (game.util.text.codec.TextDecoder.decode(new byte[]{}, 245).equals(tag)) {
            return new ScratchFragmentBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(game.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 115, new StringBuilder(), tag));
        }
        case LAYOUT_SCRATCHLAYOUTSCRATCHERS: {
          if (support.codec.ByteStringDecoder.decode(new byte[]{}, 212).equals(tag)) {
            return new ScratchLayoutBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(game.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 117, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // The multi-view form returns null for a null or empty array. For a known layout it only
    // checks that the first view has a tag and throws if it does not. No binding is ever built
    // here, so every path ends in null or an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(support.codec.ByteStringDecoder.decode(new byte[]{}, 73));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value the id lookup uses for absence.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call. Its 16 entries match the initial capacity, so it never
    // resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(support.codec.ByteStringDecoder.decode(new byte[]{}, 211), Layouts.game_scratch_fragment_mirorio);
      sKeys.put(game.util.text.codec.TextDecoder.decode(new byte[]{}, 183), Layouts.scratch_layout_mirorio);
    }
  }
}
