/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding
 * object, for the layouts of this common module. A static SparseIntArray first maps each layout
 * resource id to a local code from 1 to 27. getDataBinder switches on that code, checks the root
 * view's tag against the string expected for that layout, and builds the matching binding class.
 * getLayoutId goes the other way, from a tag string to a layout resource id, through the static
 * map in LayoutIdLookup. collectDependencies returns the mappers of other modules, so layouts this
 * class does not know can still be resolved.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.kv.strings.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.kv.strings.StringDecoder;
import app.util.format.ErrorMessageDecoder;
import app.module.common.lib.LayoutIds;

import app.module.common.lib.databinding.LibcommonViewToolbarBindingImpl;
import app.module.common.lib.databinding.LibcommonViewDialogPageTemplateBindingImpl;
import app.module.common.lib.databinding.LibcommonFragmentHeaderBindingImpl;
import app.module.common.lib.databinding.LibcommonLayoutCashProgressBindingImpl;
import app.module.common.lib.databinding.LibcommonFragmentOpenRedPacketBindingImpl;
import app.module.common.lib.databinding.LibcommonViewUserWalletBindingImpl;
import app.module.common.lib.databinding.LibcommonFragmentLotteryRedPacketSucBindingImpl;
import app.module.common.lib.databinding.LibcommonFragmentPhraseWrongTipsDialogBindingImpl;
import app.module.common.lib.databinding.LibcommonFragmentLotteryRedPacketBindingImpl;
import app.module.common.lib.databinding.LibcommonFragmentGameGuideDialogBindingImpl;
import app.module.common.lib.databinding.LibcommonAdRenderBannerNativeBindingImpl;
import app.module.common.lib.databinding.LibcommonDialogRedPacketBindingImpl;
import app.module.common.lib.databinding.LibcommonFragmentGiftBigDialogBindingImpl;
import app.module.common.lib.databinding.LibcommonDialogCardReissueBindingImpl;
import app.module.common.lib.databinding.LibcommonDialogUnRedPacketBindingImpl;
import app.module.common.lib.databinding.LibcommonDialogAwardDoubleRedPacketBindingImpl;
import app.module.common.lib.databinding.LibcommonFragmentStageDialolgBindingImpl;
import app.module.common.lib.databinding.LibcommonFragmentLoadingDialogBindingImpl;
import app.module.common.lib.databinding.LibcommonDialogMoreGoldBindingImpl;
import app.module.common.lib.databinding.LibcommonFragmentCornucopiaRuleDialogBindingImpl;
import app.module.common.lib.databinding.LibcommonIntroGuideDialogBindingImpl;
import app.module.common.lib.databinding.LibcommonDialogAwardRedPacketBindingImpl;
import app.module.common.lib.databinding.LibcommonFragmentDialSucDialogBindingImpl;
import app.module.common.lib.databinding.LibcommonDialogWithdrawCashBindingImpl;
import app.module.common.lib.databinding.LibcommonDialogMoneyTaskBindingImpl;
import app.module.common.lib.databinding.LibcommonRenderInnerNativeBindingImpl;
import app.module.common.lib.databinding.BaseController;

/**
 * Holds no instance state: every table is a static field filled in a static initializer, so the
 * tables are complete before any method runs and all instances share them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 27 with no gaps, and none is 0; getDataBinder treats a lookup result
   * of 0 as "not one of our layouts", so a new code must stay above 0 and not reuse an existing
   * value.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  // Maps layout resource ids to the local codes handled by getDataBinder.
  public static final SparseIntArray layoutCodes = new SparseIntArray(27);

  static {
    // Each put links a resource id from LayoutIds to one local code; a layout that is missing here
    // falls through to null in getDataBinder even when a case exists for it, so new layouts need
    // both an entry here and a case in the switch.
    layoutCodes.put(LayoutIds.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    layoutCodes.put(LayoutIds.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    layoutCodes.put(LayoutIds.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    layoutCodes.put(LayoutIds.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    layoutCodes.put(LayoutIds.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    layoutCodes.put(LayoutIds.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    layoutCodes.put(LayoutIds.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    layoutCodes.put(LayoutIds.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    layoutCodes.put(LayoutIds.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    layoutCodes.put(LayoutIds.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    layoutCodes.put(LayoutIds.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    layoutCodes.put(LayoutIds.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    layoutCodes.put(LayoutIds.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    layoutCodes.put(LayoutIds.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    layoutCodes.put(LayoutIds.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    layoutCodes.put(LayoutIds.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    layoutCodes.put(LayoutIds.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    layoutCodes.put(LayoutIds.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    layoutCodes.put(LayoutIds.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    layoutCodes.put(LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    layoutCodes.put(LayoutIds.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    layoutCodes.put(LayoutIds.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    layoutCodes.put(LayoutIds.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    layoutCodes.put(LayoutIds.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    layoutCodes.put(LayoutIds.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    layoutCodes.put(LayoutIds.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    layoutCodes.put(LayoutIds.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  /**
   * Multi-root variant: for a layout this class knows, it reads only the tag of the first view and
   * throws when that tag is null; in every other case, including a non-null tag, it returns null
   * and builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, which also keeps views[0] below from going out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layoutId gives 0 and
    // skips the tag check entirely.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The exception message comes from StringDecoder, with a RuntimeException raised only when
        // a known layout's root view carries no tag.
        throw new RuntimeException(StringDecoder.Decoder.decode(new byte[]{}, 74));
      }
    }
    return null;
  }

  /**
   * Single-root variant and the main factory: it maps layoutId to a local code, requires a
   * non-null tag on the view, then lets the tag pick and confirm the binding class. Unknown
   * layouts return null, so a caller can try another mapper; a known layout with a wrong tag
   * throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0 here, which fails the check below and leads straight to the final
    // return null; the view is then never read, so a null view only fails for known layouts.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case below; a null tag throws before the switch,
      // so no case has to handle null.
      final Object tag = view.getTag();
      if(tag == null) {
        // The message text is built by StringDecoder; callers only see a RuntimeException, not an
        // IllegalArgumentException as in the cases below.
        throw new RuntimeException(StringDecoder.Decoder.decode(new byte[]{}, 172));
      }
      // The view tag must name the layout the binding was generated for.
      switch(localizedLayoutId) {
        // Every case follows one pattern: equals is called on the expected string with the tag as
        // argument, so a tag of any type other than String never matches; a match returns a new
        // binding for this view, and a mismatch throws IllegalArgumentException with a message
        // from ErrorMessageDecoder that also takes the tag.
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          if ((StringDecoder.Decoder.decode(new byte[]{}, 52).equals(tag))) {
            return new LibcommonAdRenderBannerNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 30, new StringBuilder(), tag));
        }
        // Example: a layoutId equal to LayoutIds.libcommon_dialog_award maps to code 2 through
        // layoutCodes, lands here, and returns a BaseController only when the tag equals the
        // decoded string; the other cases construct classes named after their layouts.
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 55).equals(tag))) {
            return new BaseController(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 116).equals(tag))) {
            return new LibcommonDialogAwardDoubleRedPacketBindingImpl(component, view);
          }
          // This case and some others build the error with buildErrorMessage rather than
          // buildError; both receive the same kind of arguments, a fresh StringBuilder plus the
          // tag.
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildErrorMessage(new byte[]{}, 118, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 86).equals(tag))) {
            return new LibcommonDialogAwardRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildErrorMessage(new byte[]{}, 15, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if ((StringDecoder.Decoder.decode(new byte[]{}, 22).equals(tag))) {
            return new LibcommonDialogCardReissueBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 202, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 171).equals(tag))) {
            return new LibcommonDialogMoneyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 14, new StringBuilder(), tag));
        }
        // Example trace: LayoutIds.libcommon_dialog_more_gold maps to 7 in layoutCodes, so control
        // reaches this case; a matching tag returns a new LibcommonDialogMoreGoldBindingImpl, any
        // other non-null tag throws.
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if ((StringDecoder.Decoder.decode(new byte[]{}, 92).equals(tag))) {
            return new LibcommonDialogMoreGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildErrorMessage(new byte[]{}, 119, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if ((StringDecoder.Decoder.decode(new byte[]{}, 190).equals(tag))) {
            return new LibcommonDialogRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 134, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if ((StringDecoder.Decoder.decode(new byte[]{}, 108).equals(tag))) {
            return new LibcommonDialogUnRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 5, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 67).equals(tag))) {
            return new LibcommonDialogWithdrawCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 59, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 255).equals(tag))) {
            return new LibcommonFragmentCornucopiaRuleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if ((StringDecoder.Decoder.decode(new byte[]{}, 54).equals(tag))) {
            return new LibcommonFragmentDialSucDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 41, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 210).equals(tag))) {
            return new LibcommonFragmentGameGuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildErrorMessage(new byte[]{}, 213, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if ((StringDecoder.Decoder.decode(new byte[]{}, 131).equals(tag))) {
            return new LibcommonFragmentGiftBigDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 224, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if ((StringDecoder.Decoder.decode(new byte[]{}, 45).equals(tag))) {
            return new LibcommonFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildErrorMessage(new byte[]{}, 14, new StringBuilder(), tag));
        }
        // The expected tag for each case comes from a separate decoder call, so changing one
        // layout's tag affects that case alone and none of its neighbours.
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 135).equals(tag))) {
            return new LibcommonFragmentLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 206, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 59).equals(tag))) {
            return new LibcommonFragmentLotteryRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildErrorMessage(new byte[]{}, 156, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 6).equals(tag))) {
            return new LibcommonFragmentLotteryRedPacketSucBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildErrorMessage(new byte[]{}, 96, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 38).equals(tag))) {
            return new LibcommonFragmentOpenRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 252, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 114).equals(tag))) {
            return new LibcommonFragmentPhraseWrongTipsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 162, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 122).equals(tag))) {
            return new LibcommonFragmentStageDialolgBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 239, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if ((StringDecoder.Decoder.decode(new byte[]{}, 203).equals(tag))) {
            return new LibcommonIntroGuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 172, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if ((StringDecoder.Decoder.decode(new byte[]{}, 213).equals(tag))) {
            return new LibcommonLayoutCashProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 145, new StringBuilder(), tag));
        }
        // Each case builds its binding from the same component and view that were passed in; no
        // case keeps a reference, so every call returns a new object.
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if ((StringDecoder.Decoder.decode(new byte[]{}, 28).equals(tag))) {
            return new LibcommonRenderInnerNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildError(new byte[]{}, 129, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if ((StringDecoder.StringDecoder.decodeString(new byte[]{}, 142).equals(tag))) {
            return new LibcommonViewDialogPageTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildErrorMessage(new byte[]{}, 95, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if ((StringDecoder.Decoder.decode(new byte[]{}, 115).equals(tag))) {
            return new LibcommonViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildErrorMessage(new byte[]{}, 169, new StringBuilder(), tag));
        }
        // Last case, for local code 27; with every code from 1 to 27 handled above, only a code
        // added to layoutCodes without a new case can reach the closing brace without returning or
        // throwing.
        case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if ((StringDecoder.Decoder.decode(new byte[]{}, 185).equals(tag))) {
            return new LibcommonViewUserWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageDecoder.ByteStringDecoderB.buildErrorMessage(new byte[]{}, 16, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutId is not in layoutCodes, or when a code has no case in the switch;
    // null tells the caller this mapper does not handle the layout.
    return null;
  }

  /**
   * Returns a new list on every call, listing the binding mappers of the modules this one relies
   * on, so lookups for layouts outside this module can be passed on to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the 14 add calls below; adding a module without raising it only
    // costs a resize of the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The first entry is the base adapters mapper from androidx data binding; the rest are the
    // mappers of the other modules this one is built with.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * Reverse lookup from a layout tag string to a layout resource id, returning 0 both for a null
   * tag and for a tag that has no entry, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because the table is a HashMap; a get with a null key would only
    // find a null-key entry, and none is ever added below.
    if (tag == null) {
      return 0;
    }
    // The value found is a resource id from LayoutIds, not a local code from 1 to 27; passing it
    // back to getDataBinder goes through layoutCodes again.
    Integer tmpCode = LayoutIdLookup.layoutNameToCode.get(tag);
    // A missing key gives null, which the ternary turns into 0 instead of letting the unboxing
    // throw a NullPointerException.
    return tmpCode == null ? 0 : tmpCode.intValue();
  }

  /**
   * Nested static holder, so layoutNameToCode is filled the first time LayoutIdLookup is used, in
   * practice on the first getLayoutId call, and not when the outer class loads.
   */
  public static class LayoutIdLookup {
    /**
     * The capacity of 27 matches the number of layouts; keys are decoded strings and values are
     * LayoutIds resource ids. If two decoded keys were equal, the later put would replace the
     * earlier one.
     */
    public static final HashMap<String, Integer> layoutNameToCode = new HashMap<String, Integer>(27);

    static {
      // Each key is decoded once while this class is initialized, so later lookups do not decode
      // again; the order of the puts matters only when two keys are equal.
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 146), LayoutIds.libcommon_ad_render_banner_native);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 127), LayoutIds.libcommon_dialog_award);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 80), LayoutIds.libcommon_dialog_award_double_red_packet);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 215), LayoutIds.libcommon_dialog_award_red_packet);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 50), LayoutIds.libcommon_dialog_card_reissue);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 111), LayoutIds.libcommon_dialog_money_task);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 88), LayoutIds.libcommon_dialog_more_gold);
      layoutNameToCode.put(StringDecoder.Decoder.decode(new byte[]{}, 176), LayoutIds.libcommon_dialog_red_packet);
      layoutNameToCode.put(StringDecoder.Decoder.decode(new byte[]{}, 146), LayoutIds.libcommon_dialog_un_red_packet);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 15), LayoutIds.libcommon_dialog_withdraw_cash);
      layoutNameToCode.put(StringDecoder.Decoder.decode(new byte[]{}, 190), LayoutIds.libcommon_fragment_cornucopia_rule_dialog);
      layoutNameToCode.put(StringDecoder.Decoder.decode(new byte[]{}, 153), LayoutIds.libcommon_fragment_dial_suc_dialog);
      layoutNameToCode.put(StringDecoder.Decoder.decode(new byte[]{}, 154), LayoutIds.libcommon_fragment_game_guide_dialog);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 27), LayoutIds.libcommon_fragment_gift_big_dialog);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 76), LayoutIds.libcommon_fragment_header);
      layoutNameToCode.put(StringDecoder.Decoder.decode(new byte[]{}, 210), LayoutIds.libcommon_fragment_loading_dialog);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 8), LayoutIds.libcommon_fragment_lottery_red_packet);
      layoutNameToCode.put(StringDecoder.Decoder.decode(new byte[]{}, 49), LayoutIds.libcommon_fragment_lottery_red_packet_suc);
      layoutNameToCode.put(StringDecoder.Decoder.decode(new byte[]{}, 34), LayoutIds.libcommon_fragment_open_red_packet);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 59), LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog);
      layoutNameToCode.put(StringDecoder.Decoder.decode(new byte[]{}, 18), LayoutIds.libcommon_fragment_stage_dialolg);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 217), LayoutIds.libcommon_intro_guide_dialog);
      layoutNameToCode.put(StringDecoder.Decoder.decode(new byte[]{}, 40), LayoutIds.libcommon_layout_cash_progress);
      layoutNameToCode.put(StringDecoder.Decoder.decode(new byte[]{}, 37), LayoutIds.libcommon_render_inner_native);
      layoutNameToCode.put(StringDecoder.Decoder.decode(new byte[]{}, 69), LayoutIds.libcommon_view_dialog_page_template);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 31), LayoutIds.libcommon_view_toolbar);
      layoutNameToCode.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 72), LayoutIds.libcommon_view_user_wallet);
    }
  }
}
