/*
 * Resolves Android data-binding objects for this module's layouts. A layout resource id given to
 * getDataBinder is first turned into a local index from 1 to 23 through INTERNAL_LAYOUT_ID_LOOKUP.
 * That index picks a switch branch, which checks the root view's tag against an expected string
 * before constructing the matching binding class. getLayoutId works in the opposite direction,
 * turning a tag string into a layout resource id through InnerBrLookup.sKeys. collectDependencies
 * supplies the mappers of other modules for layouts this class does not know, and both lookup
 * tables are filled in static initializers when the class loads.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.kv.strings.StringDecoder;

import app.ui.news.feed.res.LayoutIds;
import app.ui.news.feed.res.databinding.AdCardsBinding;
import app.ui.news.feed.res.databinding.AdTmplImageTextBinding;
import app.ui.news.feed.res.databinding.AdTmplMediaPBinding;
import app.ui.news.feed.res.databinding.AdTmplMediaVBinding;
import app.ui.news.feed.res.databinding.AwardRequest;
import app.ui.news.feed.res.databinding.AwardSource;
import app.ui.news.feed.res.databinding.BaseController;
import app.ui.news.feed.res.databinding.BatChaKlContainerBinding;
import app.ui.news.feed.res.databinding.ConfirmDialogFragment;
import app.ui.news.feed.res.databinding.EmptyScreenBinding;
import app.ui.news.feed.res.databinding.FragmentGamePushBinding;
import app.ui.news.feed.res.databinding.FragmentScenesBinding;
import app.ui.news.feed.res.databinding.FragmentScenesClipPreBinding;
import app.ui.news.feed.res.databinding.FragmentScenesPreApkBinding;
import app.ui.news.feed.res.databinding.FragmentScenesPreAppInstallBinding;
import app.ui.news.feed.res.databinding.FragmentScenesPreBinding;
import app.ui.news.feed.res.databinding.FragmentScenesResultBinding;
import app.ui.news.feed.res.databinding.FragmentScenesTaskBinding;
import app.ui.news.feed.res.databinding.IncNewsFeedListBinding;
import app.ui.news.feed.res.databinding.TabNewsFeedListBinding;
import app.ui.news.feed.res.databinding.UnlockAdVideoBinding;
import app.ui.news.feed.res.databinding.UnlockRedPackPlusBinding;
import app.ui.news.feed.res.databinding.UnlockTemp1Binding;
import app.kv.strings.StringDecoder;
import app.util.text.decode.ByteStringDecoderB;

/**
 * Extends DataBinderMapper, so the data-binding runtime supplies the component, view and layout id
 * to these methods; the class keeps no instance state, and every lookup goes through the two
 * static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 23 with no gaps and 0 is left unused, because SparseIntArray.get
   * returns 0 for an id that was never put, and getDataBinder treats only an index above 0 as a
   * known layout.
   */
  private static final int LAYOUT_CSLAYOUTADCARDS = 1;

  private static final int LAYOUT_CSLAYOUTCARDSCREEN = 2;

  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 3;

  private static final int LAYOUT_ESCONTENTADVIEW = 4;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 5;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 6;

  private static final int LAYOUT_NFADTMPLIMAGETEXT = 7;

  private static final int LAYOUT_NFADTMPLMEDIAP = 8;

  private static final int LAYOUT_NFADTMPLMEDIAV = 9;

  private static final int LAYOUT_NFINCNEWSFEEDLIST = 10;

  private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 11;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 12;

  private static final int LAYOUT_NFFRAGMENTSCENES = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 14;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 15;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 16;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 17;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 18;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 19;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 20;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 21;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 22;

  /**
   * Index 23 is the last entry; a new layout would take 24 and needs a matching put in the static
   * block below, a key in InnerBrLookup.sKeys and a case in the single-view switch.
   */
  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP = 23;

  // Maps layout resource ids to the local binding indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout resource id is paired with its local index, and any id not listed here maps to
    // 0, which makes both getDataBinder overloads return null. Example:
    // LayoutIds.nf_fragment_scenes maps to 13, so the single-view overload enters the
    // LAYOUT_NFFRAGMENTSCENES branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cs__layout_ad_cards, LAYOUT_CSLAYOUTADCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cs__layout_card_screen, LAYOUT_CSLAYOUTCARDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__ad_tmpl_image_text, LAYOUT_NFADTMPLIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__ad_tmpl_media_p, LAYOUT_NFADTMPLMEDIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__ad_tmpl_media_v, LAYOUT_NFADTMPLMEDIAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP);
  }

  /**
   * Array overload: it looks only at the first view, and for every input it either returns null or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown layoutId gives 0 here, so the tag check is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first view ends the call with a RuntimeException,
      // while a present tag falls through to the null result below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 126));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Unlike the array overload, this one has no null check on view, so callers must pass a
    // non-null view whenever layoutId is one of the 23 listed ids; for any other id the view is
    // never touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what the branches compare against, so without it no branch can
      // decide, and a RuntimeException is thrown before the switch is entered.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 152));
      }
      // Every branch follows one pattern: if the expected tag string equals the view's tag, the
      // binding is built from the component and the view; otherwise an IllegalArgumentException is
      // thrown. No case falls through, so each known index either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_CSLAYOUTADCARDS: {
          // equals is called on the expected string with the tag as the argument, so a tag of any
          // type is accepted there; a non-String tag simply fails the match and reaches the throw.
          if (StringDecoder.decodeString(new byte[]{}, 19).equals(tag)) {
            return new AdCardsBinding(bindingComponent, view);
          }
          // The message helper gets a fresh StringBuilder and the actual tag, so each failing
          // branch builds its own message that includes the tag value that was found.
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 104, new StringBuilder(), tag));
        }
        case  LAYOUT_CSLAYOUTCARDSCREEN: {
          if (StringDecoder.decode(new byte[]{}, 43).equals(tag)) {
            // Index 2 constructs BaseController. The pairing of local index to binding class
            // exists only in this switch, so changing a layout's binding class means editing its
            // case here.
            return new BaseController(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 117, new StringBuilder(), tag));
        }
        case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
          if (StringDecoder.decodeString(new byte[]{}, 21).equals(tag)) {
            return new EmptyScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.buildMessage(new byte[]{}, 228, new StringBuilder(), tag));
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          if (StringDecoder.decode(new byte[]{}, 93).equals(tag)) {
            return new ConfirmDialogFragment(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.buildMessage(new byte[]{}, 168, new StringBuilder(), tag));
        }
        case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if (StringDecoder.decodeString(new byte[]{}, 35).equals(tag)) {
            return new BatChaKlContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.buildMessage(new byte[]{}, 126, new StringBuilder(), tag));
        }
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if (StringDecoder.decode(new byte[]{}, 230).equals(tag)) {
            // Index 6 constructs AwardSource, and index 14 further down constructs AwardRequest;
            // both take the same component and view arguments as every other binding.
            return new AwardSource(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.buildMessage(new byte[]{}, 16, new StringBuilder(), tag));
        }
        case  LAYOUT_NFADTMPLIMAGETEXT: {
          if (StringDecoder.decode(new byte[]{}, 91).equals(tag)) {
            return new AdTmplImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 237, new StringBuilder(), tag));
        }
        case  LAYOUT_NFADTMPLMEDIAP: {
          if (StringDecoder.decodeString(new byte[]{}, 92).equals(tag)) {
            return new AdTmplMediaPBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 226, new StringBuilder(), tag));
        }
        case  LAYOUT_NFADTMPLMEDIAV: {
          if (StringDecoder.decodeString(new byte[]{}, 103).equals(tag)) {
            return new AdTmplMediaVBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.buildMessage(new byte[]{}, 203, new StringBuilder(), tag));
        }
        case  LAYOUT_NFINCNEWSFEEDLIST: {
          if (StringDecoder.decode(new byte[]{}, 183).equals(tag)) {
            return new IncNewsFeedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 30, new StringBuilder(), tag));
        }
        case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
          if (StringDecoder.decodeString(new byte[]{}, 166).equals(tag)) {
            return new TabNewsFeedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 80, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTGAMEPUSH: {
          if (StringDecoder.decode(new byte[]{}, 83).equals(tag)) {
            return new FragmentGamePushBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.buildMessage(new byte[]{}, 88, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENES: {
          if (StringDecoder.decode(new byte[]{}, 8).equals(tag)) {
            return new FragmentScenesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 217, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if (StringDecoder.decodeString(new byte[]{}, 112).equals(tag)) {
            // A match here yields an AwardRequest built from the same component and view, just
            // like the other branches.
            return new AwardRequest(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if (StringDecoder.decode(new byte[]{}, 17).equals(tag)) {
            return new FragmentScenesClipPreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 35, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if (StringDecoder.decodeString(new byte[]{}, 236).equals(tag)) {
            return new FragmentScenesPreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 54, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if (StringDecoder.decode(new byte[]{}, 191).equals(tag)) {
            return new FragmentScenesPreApkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if (StringDecoder.decode(new byte[]{}, 42).equals(tag)) {
            return new FragmentScenesPreAppInstallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.buildMessage(new byte[]{}, 115, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if (StringDecoder.decode(new byte[]{}, 132).equals(tag)) {
            return new FragmentScenesResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if (StringDecoder.decode(new byte[]{}, 186).equals(tag)) {
            return new FragmentScenesTaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 121, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if (StringDecoder.decodeString(new byte[]{}, 159).equals(tag)) {
            return new UnlockAdVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.composeMessage(new byte[]{}, 240, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if (StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
            return new UnlockRedPackPlusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.buildMessage(new byte[]{}, 123, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKTEMP: {
          if (StringDecoder.decode(new byte[]{}, 112).equals(tag)) {
            // A matching tag for index 23 gives UnlockTemp1Binding; this is the last case, so any
            // index that is not listed would leave the switch and return null below.
            return new UnlockTemp1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.buildMessage(new byte[]{}, 138, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutId has no local index, meaning the layout is not one of this
    // module's 23; the null result tells the caller that this mapper cannot bind it.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. 0 is also the result for a tag that is not in
    // the map, so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerBrLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, which keeps a tag missing from sKeys from
    // causing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 equals the number of mappers added below. Every call builds new
    // mapper instances, in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The first entry is the data-binding library's base adapters mapper; the other eleven come
    // from other packages of the app, one mapper per package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerBrLookup {
    /**
     * Keys are tag strings and values are layout resource ids. As in any HashMap, putting an equal
     * key twice keeps only the later value, so every tag must be distinct for all 23 layouts to be
     * reachable through getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys;

    static {
      // The capacity of 23 matches the number of layouts, and the entries mirror
      // INTERNAL_LAYOUT_ID_LOOKUP. Example: a tag equal to the key on the nf_fragment_scenes_task
      // entry yields LayoutIds.nf_fragment_scenes_task, which the other table turns into index 20.
      // A layout added to one table needs an entry in the other as well, or getLayoutId and
      // getDataBinder stop agreeing.
      sKeys = new HashMap<String, Integer>(23);
      sKeys.put(StringDecoder.decode(new byte[]{}, 105), LayoutIds.cs__layout_ad_cards);
      sKeys.put(StringDecoder.decode(new byte[]{}, 46), LayoutIds.cs__layout_card_screen);
      sKeys.put(StringDecoder.decode(new byte[]{}, 48), LayoutIds.ec__layout_empty_screen);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 154), LayoutIds.es_content_ad_view);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 144), LayoutIds.lsc__layout_bat_cha_kl_container);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 150), LayoutIds.lsc__layout_dialog_lockscreen_container);
      sKeys.put(StringDecoder.decode(new byte[]{}, 154), LayoutIds.nf__ad_tmpl_image_text);
      sKeys.put(StringDecoder.decode(new byte[]{}, 70), LayoutIds.nf__ad_tmpl_media_p);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 32), LayoutIds.nf__ad_tmpl_media_v);
      sKeys.put(StringDecoder.decode(new byte[]{}, 14), LayoutIds.nf__inc_news_feed_list);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 106), LayoutIds.nf__layout_tab_news_feed_list);
      sKeys.put(StringDecoder.decode(new byte[]{}, 27), LayoutIds.nf_fragment_game_push);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 150), LayoutIds.nf_fragment_scenes);
      sKeys.put(StringDecoder.decode(new byte[]{}, 39), LayoutIds.nf_fragment_scenes_batrry_pre);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 179), LayoutIds.nf_fragment_scenes_clip_pre);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 216), LayoutIds.nf_fragment_scenes_pre);
      sKeys.put(StringDecoder.decode(new byte[]{}, 188), LayoutIds.nf_fragment_scenes_pre_apk);
      sKeys.put(StringDecoder.decode(new byte[]{}, 68), LayoutIds.nf_fragment_scenes_pre_app_install);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 223), LayoutIds.nf_fragment_scenes_result);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 248), LayoutIds.nf_fragment_scenes_task);
      sKeys.put(StringDecoder.decode(new byte[]{}, 212), LayoutIds.ul__layout_unlock_ad_video);
      sKeys.put(StringDecoder.decode(new byte[]{}, 27), LayoutIds.ul__layout_unlock_red_pack_plus);
      sKeys.put(StringDecoder.decode(new byte[]{}, 232), LayoutIds.ul__layout_unlock_temp1);
    }
  }
}
