/*
 * Turns inflated layout roots into generated binding objects for thirteen gallery layouts, and
 * links in the binding mappers of other modules. A layout resource id is first turned into a case
 * number by INTERNAL_LAYOUT_ID_LOOKUP, then getDataBinder checks the root view's tag against a
 * string from StringDecoder before building the matching binding class. getLayoutId goes the other
 * way, from a tag string to a layout resource id, through LayoutIdLookup. collectDependencies
 * returns the mappers of dependent modules, so layouts that this mapper does not know can be
 * handled by them.
 */
package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.kv.strings.StringDecoder;

import app.gallery.ui.LayoutRes;
import app.gallery.ui.databinding.ActivityGalleryBinding;
import app.gallery.ui.databinding.ActivityPreviewBinding;
import app.gallery.ui.databinding.ActivityRecycledBinding;
import app.gallery.ui.databinding.DialogAlbumBinding;
import app.gallery.ui.databinding.DialogAlbumGuideBinding;
import app.gallery.ui.databinding.DialogRecycledConfirmBinding;
import app.gallery.ui.databinding.DialogVideoBinding;
import app.gallery.ui.databinding.FragmentRecycledBinding;
import app.gallery.ui.databinding.GalleryNativeRenderBinding;
import app.gallery.ui.databinding.ItemBucketBinding;
import app.gallery.ui.databinding.ItemGalleryBinding;
import app.gallery.ui.databinding.ItemGalleryPreviewBinding;
import app.gallery.ui.databinding.ItemRecycledBinding;
import app.kv.strings.StringDecoder;
import com.common.message.format.MessageBuilder;

/**
 * Extends the androidx DataBinderMapper; every lookup method answers with null or 0 for layouts
 * and tags outside its two tables rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so case numbers start at 1 and a result of 0
   * means the layout does not belong to this mapper. The size of 13 matches the thirteen entries
   * put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  // Maps each layout resource to the case number used in getDataBinder
  static {
    // The numbers 1 to 13 must stay in step with the case labels in the single-view getDataBinder;
    // if a number here changes without its case, that layout binds to the wrong class or falls
    // through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_activity_gallery, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_activity_preview, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_activity_recycled, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_dialog_album, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_dialog_album_guide, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_dialog_recycled_confirm, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_dialog_video, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_fragment_recycled, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_gallery_native_render, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_item_bucket, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_item_gallery, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_item_gallery_preview, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cleanupx_item_recycled, 13);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty root array gives no binding before view[0] is read, which avoids an index or
    // null failure.
    if(view == null || view.length == 0) return null;
    // A layout id not found in the table gives 0, so the call returns null and other mappers can
    // try it.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) return null;
    // A known layout whose first root has no tag is treated as a broken inflation and stops with a
    // RuntimeException. A tagged root still ends in null below, because no layout in this table is
    // built from more than one root here.
    if(view[0].getTag() == null) throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 4));
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layouts return null before the view is touched, so a foreign layout never reaches
    // the tag check.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) return null;
    Object tag = view.getTag();
    // A null tag on a known layout throws instead of returning null, since the tag is what each
    // case checks before building a binding.
    if(tag == null) throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 113));
    // The case number comes from the same lookup as the check above, so it always lies between 1
    // and 13 here. For example, cleanupx_item_bucket maps to 10 and, if the tag matches, yields an
    // ItemBucketBinding.
    switch(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) {
      case  1: {
        // equals is called on the expected string rather than on the tag, so a tag of any other
        // type or value just fails the match and never throws here. On a mismatch, the lines below
        // build an IllegalArgumentException whose message comes from MessageBuilder, fed the new
        // StringBuilder and the tag that was found.
        if(StringDecoder.decodeString(new byte[]{}, 72).equals(tag)) {
          return new ActivityGalleryBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 31, builder, tag));
      }
      case  2: {
        if(StringDecoder.decodeString(new byte[]{}, 111).equals(tag)) {
          return new ActivityPreviewBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        throw new IllegalArgumentException(MessageBuilder.concatDecoded(new byte[]{}, 155, builder, tag));
      }
      case  3: {
        if(StringDecoder.decodeString(new byte[]{}, 233).equals(tag)) {
          return new ActivityRecycledBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        throw new IllegalArgumentException(MessageBuilder.concatDecoded(new byte[]{}, 136, builder, tag));
      }
      case  4: {
        if(StringDecoder.decodeString(new byte[]{}, 209).equals(tag)) {
          return new DialogAlbumBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 227, builder, tag));
      }
      case  5: {
        // From this case on, several expected strings come from StringDecoder.decodeBytes instead
        // of decodeString; each case uses its own call, and the comparison works the same way.
        if(StringDecoder.decodeBytes(new byte[]{}, 180).equals(tag)) {
          return new DialogAlbumGuideBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        throw new IllegalArgumentException(MessageBuilder.concatDecoded(new byte[]{}, 39, builder, tag));
      }
      case  6: {
        if(StringDecoder.decodeBytes(new byte[]{}, 4).equals(tag)) {
          return new DialogRecycledConfirmBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        throw new IllegalArgumentException(MessageBuilder.concatDecoded(new byte[]{}, 201, builder, tag));
      }
      case  7: {
        if(StringDecoder.decodeBytes(new byte[]{}, 162).equals(tag)) {
          return new DialogVideoBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 243, builder, tag));
      }
      case  8: {
        if(StringDecoder.decodeBytes(new byte[]{}, 237).equals(tag)) {
          return new FragmentRecycledBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        throw new IllegalArgumentException(MessageBuilder.concatDecoded(new byte[]{}, 224, builder, tag));
      }
      case  9: {
        if(StringDecoder.decodeBytes(new byte[]{}, 54).equals(tag)) {
          return new GalleryNativeRenderBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        throw new IllegalArgumentException(MessageBuilder.concatDecoded(new byte[]{}, 155, builder, tag));
      }
      case  10: {
        if(StringDecoder.decodeBytes(new byte[]{}, 56).equals(tag)) {
          return new ItemBucketBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 212, builder, tag));
      }
      case  11: {
        if(StringDecoder.decodeBytes(new byte[]{}, 47).equals(tag)) {
          return new ItemGalleryBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 227, builder, tag));
      }
      case  12: {
        if(StringDecoder.decodeString(new byte[]{}, 194).equals(tag)) {
          return new ItemGalleryPreviewBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 141, builder, tag));
      }
      case  13: {
        if(StringDecoder.decodeBytes(new byte[]{}, 196).equals(tag)) {
          return new ItemRecycledBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 143, builder, tag));
      }
    }
    // Java needs this return because the switch has no default. The table above only stores 1 to
    // 13, so every known layout has already returned or thrown by this point.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below. Each call builds new mapper
    // instances and a new list.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The order of this list is the order in which the data binding runtime will search these
    // mappers for layouts this one does not hold.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, which means no layout, before the map is read.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the HashMap, which becomes 0; a known tag unboxes to its
    // layout resource id.
    Integer tmpVal = LayoutIdLookup.PRIVATE_LAYOUT_ID_LOOKUP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse table, tag string to layout resource id, in a nested class, so it is only
   * filled when getLayoutId first reads it.
   */
  public static class LayoutIdLookup {
    /**
     * Holds thirteen entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. If two of the strings
     * were equal, the later put would replace the earlier one and that layout could no longer be
     * found by its tag.
     */
    public static final HashMap<String, Integer> PRIVATE_LAYOUT_ID_LOOKUP = new HashMap<String, Integer>(13);

    static {
      // Each key is built by StringDecoder when the class loads, so a failure inside it would stop
      // LayoutIdLookup from loading and make getLayoutId throw.
      PRIVATE_LAYOUT_ID_LOOKUP.put(StringDecoder.decodeString(new byte[]{}, 222), LayoutRes.cleanupx_activity_gallery);
      PRIVATE_LAYOUT_ID_LOOKUP.put(StringDecoder.decodeString(new byte[]{}, 141), LayoutRes.cleanupx_activity_preview);
      PRIVATE_LAYOUT_ID_LOOKUP.put(StringDecoder.decodeBytes(new byte[]{}, 244), LayoutRes.cleanupx_activity_recycled);
      PRIVATE_LAYOUT_ID_LOOKUP.put(StringDecoder.decodeString(new byte[]{}, 220), LayoutRes.cleanupx_dialog_album);
      PRIVATE_LAYOUT_ID_LOOKUP.put(StringDecoder.decodeBytes(new byte[]{}, 82), LayoutRes.cleanupx_dialog_album_guide);
      PRIVATE_LAYOUT_ID_LOOKUP.put(StringDecoder.decodeString(new byte[]{}, 58), LayoutRes.cleanupx_dialog_recycled_confirm);
      PRIVATE_LAYOUT_ID_LOOKUP.put(StringDecoder.decodeBytes(new byte[]{}, 205), LayoutRes.cleanupx_dialog_video);
      PRIVATE_LAYOUT_ID_LOOKUP.put(StringDecoder.decodeBytes(new byte[]{}, 169), LayoutRes.cleanupx_fragment_recycled);
      PRIVATE_LAYOUT_ID_LOOKUP.put(StringDecoder.decodeString(new byte[]{}, 242), LayoutRes.cleanupx_gallery_native_render);
      PRIVATE_LAYOUT_ID_LOOKUP.put(StringDecoder.decodeBytes(new byte[]{}, 197), LayoutRes.cleanupx_item_bucket);
      PRIVATE_LAYOUT_ID_LOOKUP.put(StringDecoder.decodeString(new byte[]{}, 23), LayoutRes.cleanupx_item_gallery);
      PRIVATE_LAYOUT_ID_LOOKUP.put(StringDecoder.decodeString(new byte[]{}, 91), LayoutRes.cleanupx_item_gallery_preview);
      PRIVATE_LAYOUT_ID_LOOKUP.put(StringDecoder.decodeString(new byte[]{}, 193), LayoutRes.cleanupx_item_recycled);
    }
  }
}
