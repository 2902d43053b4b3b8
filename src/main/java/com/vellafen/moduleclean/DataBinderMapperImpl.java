/*
 * Resolves an inflated view, identified by a layout resource id, to the generated binding class
 * for that layout, and lists other mappers to consult for layouts this module does not own. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small index from 1 to 21.
 * The single-view getDataBinder then switches on that index, compares the view's tag against an
 * expected decoded string, and either constructs the matching binding or throws. getLayoutId works
 * in the opposite direction, turning a tag string into a layout id through TagLookup. Both tables
 * are filled by static initializers when their classes load, so they are ready before any method
 * runs.
 */
package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.common.message.format.MessageBuilder;
import app.kv.strings.StringDecoder;
import app.kv.strings.StringDecoder;

import com.vellafen.moduleclean.databinding.RecommendItemBinding;
import com.vellafen.moduleclean.databinding.TencentCleanHeaderBinding;
import com.vellafen.moduleclean.databinding.TabsBinding;
import com.vellafen.moduleclean.databinding.TxJunkContainerBinding;
import com.vellafen.moduleclean.databinding.SortPopWindowBinding;
import com.vellafen.moduleclean.databinding.CyleLorItemBinding;
import com.vellafen.moduleclean.databinding.ActivityCyleLorBinding;
import com.vellafen.moduleclean.databinding.VideoCleanFragmentBinding;
import com.vellafen.moduleclean.databinding.MenuItemBinding;
import com.vellafen.moduleclean.databinding.ImgCleanFragmentBinding;
import com.vellafen.moduleclean.databinding.ChildDocumentItemBinding;
import com.vellafen.moduleclean.databinding.DocumentCleanFragmentBinding;
import com.vellafen.moduleclean.databinding.TxRecommendBinding;
import com.vellafen.moduleclean.databinding.SortItemBinding;
import com.vellafen.moduleclean.databinding.TencentCleanFragmentBinding;
import com.vellafen.moduleclean.databinding.DialogNormalBinding;
import com.vellafen.moduleclean.databinding.MediaCategoryItemBinding;
import com.vellafen.moduleclean.databinding.DocumentSortCleanFragmentBinding;
import com.vellafen.moduleclean.databinding.MediaChildItemBinding;
import com.vellafen.moduleclean.databinding.JunkClassifyItemBinding;
import com.vellafen.moduleclean.databinding.CyleLorFragmentBinding;

/**
 * Extends the data binding library's DataBinderMapper; the library calls these overrides when it
 * binds a layout, passing the view or views and the layout resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes 1 through 21, one per layout. They must stay positive and distinct because
   * SparseIntArray.get returns zero for an absent key, and each value is a case label in the
   * switch of the single-view getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMEDIACLEAN = 1;

  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

  private static final int LAYOUT_CLEANUPITEMMENU = 14;

  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

  private static final int LAYOUT_CLEANUPSORTITEM = 16;

  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

  private static final int LAYOUT_CLEANUPTABS = 18;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  // Maps layout resource ids to the local binding index used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put links one R.layout id to its local index. A layout left out here makes both
    // getDataBinder methods treat it as unknown and return null, even if a case exists for its
    // index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_activity_media_clean, LAYOUT_ACTIVITYMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tabs, LAYOUT_CLEANUPTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  // No merge layouts here: only the missing-tag check, then null.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
        return null;
      }
    // An unknown layout id yields 0 from the SparseIntArray, which fails the positive check and
    // goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
        // Only the first view's tag is checked; the other views in the array are never examined.
        final Object tag = views[0].getTag();
        if(tag == null) {
            // A layout known to this mapper whose first view carries no tag is treated as an error
            // rather than a miss, so the call throws instead of returning null.
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 235));
          }
      }
    // This overload returns no binding in any case: it either throws on a missing tag or returns
    // null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // The same translation as in the array overload; for example, the id of cleanup_tabs maps to
    // 18, which selects the LAYOUT_CLEANUPTABS case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
        // The view parameter is not null-checked here, unlike the array in the other overload.
        final Object tag = view.getTag();
        // Every known layout needs a tagged view; a null tag throws before the switch is reached.
        if(tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 186));
          }
        // Every case either returns a new binding or throws IllegalArgumentException, so no case
        // falls through to the next. Only ids missing from the lookup reach the final return null.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYMEDIACLEAN: {
            // The tag is compared by calling equals on the decoded expected string, so a tag that
            // is not an equal String never matches and leads to the throw.
            if(StringDecoder.decode(new byte[]{}, 171).equals(tag)) {
              // Binding class names differ from the layout constant names in several cases, as
              // here; the pairing in the switch, not the name, decides which binding is built.
              return new ActivityCyleLorBinding(component, view);
            }
            // The rejected tag is passed to MessageBuilder along with a new StringBuilder, so the
            // exception text can include the tag that failed to match.
            throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 46, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPDIALOGNORMAL: {
            if(StringDecoder.decode(new byte[]{}, 114).equals(tag)) {
              return new DialogNormalBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 85, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
            if(StringDecoder.decode(new byte[]{}, 196).equals(tag)) {
              return new DocumentCleanFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 131, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
            if(StringDecoder.decode(new byte[]{}, 52).equals(tag)) {
              return new DocumentSortCleanFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 214, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
            if(StringDecoder.decode(new byte[]{}, 196).equals(tag)) {
              return new ImgCleanFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 138, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
            if(StringDecoder.decode(new byte[]{}, 41).equals(tag)) {
              return new CyleLorFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 39, new StringBuilder(), tag));
          }
          // Each expected tag string is decoded again on every call rather than stored, so the
          // decoding work is repeated for each bind.
          case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
            if(StringDecoder.decode(new byte[]{}, 158).equals(tag)) {
              return new TencentCleanFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 44, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
            if(StringDecoder.decode(new byte[]{}, 214).equals(tag)) {
              return new VideoCleanFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 173, new StringBuilder(), tag));
          }
          // Item layouts follow the same pattern as the screen layouts above: one expected tag and
          // one binding, otherwise an exception built from the tag.
          case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
            if(StringDecoder.decode(new byte[]{}, 247).equals(tag)) {
              return new ChildDocumentItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 19, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
            if(StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
              return new JunkClassifyItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 130, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
            if(StringDecoder.decode(new byte[]{}, 76).equals(tag)) {
              return new MediaCategoryItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 54, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPITEMMEDIACHILD: {
            if(StringDecoder.decode(new byte[]{}, 151).equals(tag)) {
              return new MediaChildItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 241, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
            if(StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
              return new CyleLorItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 210, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPITEMMENU: {
            if(StringDecoder.decode(new byte[]{}, 102).equals(tag)) {
              return new MenuItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 192, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPRECOMMENDITEM: {
            if(StringDecoder.decode(new byte[]{}, 82).equals(tag)) {
              return new RecommendItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 236, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPSORTITEM: {
            if(StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
              return new SortItemBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 108, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPSORTPOPWINDOW: {
            if(StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
              return new SortPopWindowBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 63, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPTABS: {
            if(StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
              return new TabsBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 166, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
            if(StringDecoder.decode(new byte[]{}, 87).equals(tag)) {
              return new TencentCleanHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 164, new StringBuilder(), tag));
          }
          case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
            if(StringDecoder.decode(new byte[]{}, 147).equals(tag)) {
              return new TxJunkContainerBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 9, new StringBuilder(), tag));
          }
          // This is the last case, index 21. Adding a layout needs a new constant, a put in the
          // static block, a case in this switch and an entry in TagLookup.
          case  LAYOUT_CLEANUPTXRECONMEND: {
            if(StringDecoder.decode(new byte[]{}, 52).equals(tag)) {
              return new TxRecommendBinding(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.compose(new byte[]{}, 107, new StringBuilder(), tag));
          }
        }
      }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, which leaves the layout
    // to the mappers returned by collectDependencies.
    return null;
  }

  /**
   * Returns the mappers of the libraries and modules this one depends on; the data binding library
   * consults them for layouts that this class does not handle.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 27 equals the number of add calls below, so the list does not have
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // A new instance of every mapper is built on each call, because the list is not cached.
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
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    // The caller receives a fresh ArrayList, so changing it has no effect on later calls.
    return result;
  }

  /**
   * Reverse lookup from a view tag string to a layout resource id, for use when only the tag is
   * known.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly; 0 is also the result below for any tag that has no layout.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not in sKeys.
    Integer tmpVal = TagLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException,
    // and turns that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps view tags to layout resource ids.
  public static class TagLookup {
    /**
     * Keys are decoded when TagLookup first loads. The capacity argument of 21 equals the number
     * of puts, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key comes from StringDecoder at load time. An exception there would fail the
      // initialization of TagLookup, and every later getLayoutId call would then fail too.
      sKeys.put(StringDecoder.decode(new byte[]{}, 111), R.layout.cleanup_activity_media_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 181), R.layout.cleanup_dialog_normal);
      sKeys.put(StringDecoder.decode(new byte[]{}, 161), R.layout.cleanup_fragment_document_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 209), R.layout.cleanup_fragment_document_sort_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 191), R.layout.cleanup_fragment_img_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 150), R.layout.cleanup_fragment_media_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 134), R.layout.cleanup_fragment_tencent_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 223), R.layout.cleanup_fragment_video_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 231), R.layout.cleanup_item_child_document);
      sKeys.put(StringDecoder.decode(new byte[]{}, 182), R.layout.cleanup_item_junk_classify);
      sKeys.put(StringDecoder.decode(new byte[]{}, 246), R.layout.cleanup_item_media_catogry);
      sKeys.put(StringDecoder.decode(new byte[]{}, 66), R.layout.cleanup_item_media_child);
      sKeys.put(StringDecoder.decode(new byte[]{}, 235), R.layout.cleanup_item_media_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 177), R.layout.cleanup_item_menu);
      sKeys.put(StringDecoder.decode(new byte[]{}, 160), R.layout.cleanup_recommend_item);
      sKeys.put(StringDecoder.decode(new byte[]{}, 176), R.layout.cleanup_sort_item);
      sKeys.put(StringDecoder.decode(new byte[]{}, 176), R.layout.cleanup_sort_pop_window);
      sKeys.put(StringDecoder.decode(new byte[]{}, 46), R.layout.cleanup_tabs);
      sKeys.put(StringDecoder.decode(new byte[]{}, 66), R.layout.cleanup_tencent_clean_header);
      sKeys.put(StringDecoder.decode(new byte[]{}, 60), R.layout.cleanup_tx_junk_container);
      sKeys.put(StringDecoder.decode(new byte[]{}, 180), R.layout.cleanup_tx_reconmend);
    }
  }
}
