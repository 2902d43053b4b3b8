/*
 * Resolves data binding classes for four layouts of this module. A layout resource id is
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 4, and that
 * constant selects which tag string the root view must carry and which binding class is built. A
 * tag mismatch throws IllegalArgumentException, and a missing tag throws RuntimeException.
 * getLayoutId uses TagLayoutMap to map a tag string back to a layout id, returning 0 when nothing
 * matches. collectDependencies returns three other mappers for layouts outside this module.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import app.kv.strings.StringDecoder;

import app.navigation.router.pipe.databinding.PiActivityToolbarWebBinding;
import app.navigation.router.pipe.databinding.PiLayoutWebEmbedBinding;
import app.navigation.router.pipe.databinding.PiLayoutWebBinding;
import app.navigation.router.pipe.databinding.PiLayoutWebToolbarBinding;
import app.navigation.router.PiLayoutIds;
import app.kv.strings.StringDecoder;
import com.common.message.format.MessageBuilder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The constants are numbered from 1 so that the 0 returned by SparseIntArray for an unknown id
   * never collides with a real case.
   */
  private static final int LAYOUT_PIACTIVITYTOOLBARWEB = 1;

  private static final int LAYOUT_PILAYOUTWEB = 2;

  private static final int LAYOUT_PILAYOUTWEBEMBED = 3;

  private static final int LAYOUT_PILAYOUTWEBTOOLBAR = 4;

  /**
   * Capacity 4 matches the four layouts registered in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(PiLayoutIds.pi__activity_toolbar_web, LAYOUT_PIACTIVITYTOOLBARWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PiLayoutIds.pi__layout_web, LAYOUT_PILAYOUTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PiLayoutIds.pi__layout_web_embed, LAYOUT_PILAYOUTWEBEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PiLayoutIds.pi__layout_web_toolbar, LAYOUT_PILAYOUTWEBTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // A result of 0 means the id belongs to another module and leads to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view of the array carries the tag that is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 110));
      }
      switch(localizedLayoutId) {
        case LAYOUT_PIACTIVITYTOOLBARWEB: {
          return null;
        }
        case  LAYOUT_PILAYOUTWEB: {
          return null;
        }
        case  LAYOUT_PILAYOUTWEBEMBED: {
          return null;
        }
        case  LAYOUT_PILAYOUTWEBTOOLBAR: {
          return null;
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unlike the array overload, view is used without a null check, so the caller must pass a
    // non-null view whenever the id is registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout must have a tag on its root; a null tag aborts binding with an
      // exception.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 75));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PIACTIVITYTOOLBARWEB: {
          // The expected string is the receiver of equals, so a tag of any other type or content
          // fails the test and reaches the throw below.
          if(StringDecoder.decodeString(new byte[]{}, 170).equals(tag)) {
            return new PiActivityToolbarWebBinding(bindingComponent, view);
          }
          // The message is built from the tag that was actually found.
          throw new IllegalArgumentException(MessageBuilder.describeMismatch(new byte[]{}, 182, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEB: {
          if(StringDecoder.decode(new byte[]{}, 33).equals(tag)) {
            return new PiLayoutWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.describeMismatchAt(new byte[]{}, 55, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEBEMBED: {
          if(StringDecoder.decodeString(new byte[]{}, 210).equals(tag)) {
            return new PiLayoutWebEmbedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.describeMismatch(new byte[]{}, 36, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEBTOOLBAR: {
          if(StringDecoder.decodeString(new byte[]{}, 230).equals(tag)) {
            return new PiLayoutWebToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.describeMismatchAt(new byte[]{}, 37, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, matching the result for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutMap.idsByTag.get(tag);
    // Unboxing happens only after the null check, so a missing entry returns 0 instead of
    // throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class TagLayoutMap {

    /**
     * Filled on first use of TagLayoutMap, with one entry for each of the four layout ids
     * registered above.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(4);
    static {
      idsByTag.put(StringDecoder.decodeString(new byte[]{}, 88), PiLayoutIds.pi__activity_toolbar_web);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 145), PiLayoutIds.pi__layout_web);
      idsByTag.put(StringDecoder.decodeString(new byte[]{}, 175), PiLayoutIds.pi__layout_web_embed);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 67), PiLayoutIds.pi__layout_web_toolbar);
    }
  }
}
