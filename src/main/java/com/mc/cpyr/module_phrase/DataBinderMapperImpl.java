/*
 * Builds the data-binding object for this module's single phrase fragment layout. A layout
 * resource id is mapped to a local id, and the root view's tag is checked against an expected
 * decoded string before PhraseFragmentBinding is created. getLayoutId maps tags back to resource
 * ids through InnerLayoutIdLookup. Both static tables are filled once at class load.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import game.module.ui.phrase.databinding.PhraseFragmentBinding;
import game.module.ui.phrase.Layouts;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The value 1 is used instead of 0 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_GAMEPHRASEFRAGMENTPHRASE = 1;

  // Maps layout resource ids to this module's local binding ids.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.game_phrase_fragment_phrase, LAYOUT_GAMEPHRASEFRAGMENTPHRASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
    // Any layout id that is not the phrase fragment looks up to 0, so the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout on an untagged view is treated as an error rather than a miss.
        throw new RuntimeException(game.util.text.codec.TextDecoder.decode(new byte[]{}, 251));
      }
      switch(localizedLayoutId) {
        case LAYOUT_GAMEPHRASEFRAGMENTPHRASE: {
          // Only a tag equal to the decoded string yields a binding. Any other tag throws with a
          // message that includes the tag.
          if (game.util.text.codec.TextDecoder.decode(new byte[]{}, 17).equals(tag)) {
            return new PhraseFragmentBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(game.util.message.format.MessageBuilder.buildMessage(new byte[]{}, 139, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // This overload never creates a binding. It returns null for a missing or empty array and
    // otherwise only checks that the first view has a tag for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(support.codec.ByteStringDecoder.decode(new byte[]{}, 243));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A missing or unknown tag both return 0, matching the absent-key value of the id lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates fresh instances of the 16 dependency mappers, which exactly fills the
    // initial capacity.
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put(game.util.text.codec.TextDecoder.decode(new byte[]{}, 240), Layouts.game_phrase_fragment_phrase);
    }
  }
}
