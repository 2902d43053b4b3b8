/*
 * Resolves Android data binding objects for this module's layouts. A static SparseIntArray turns
 * each of sixteen layout resource ids into a local index from 1 to 16. The single-view
 * getDataBinder switches on that index, checks that the view's tag equals the string expected for
 * that case, and builds the matching binding class, throwing when the tag is missing or different.
 * getLayoutId goes the other way, from a tag string to a resource id, through LayoutIds.nameToId.
 * Both tables are filled in static initializers when the class loads, so they are complete before
 * any method can read them.
 */
package com.vellafen.module.wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.modules.network.wifi.databinding.AdCardsBinding;
import app.modules.network.wifi.databinding.AdTmplImageTextBinding;
import app.modules.network.wifi.databinding.AdTmplMediaPBinding;
import app.modules.network.wifi.databinding.AdTmplMediaVBinding;
import app.modules.network.wifi.databinding.AwardSource;
import app.modules.network.wifi.databinding.BatChaKlContainerBinding;
import app.wifi.databinding.ConnectingBinding;
import app.modules.network.wifi.databinding.EmptyScreenBinding;
import app.modules.network.wifi.databinding.FragmentGamePushBinding;
import app.modules.network.wifi.databinding.FragmentScenesClipPreBinding;
import app.modules.network.wifi.databinding.FragmentScenesPreAppInstallBinding;
import app.modules.network.wifi.databinding.FragmentScenesPreBinding;
import app.wifi.databinding.MenuBinding;
import app.wifi.databinding.WifiInfoItemBinding;
import app.wifi.databinding.WifiInfoMoreBinding;
import app.modules.network.wifi.databinding.WifiViewFloatGoldBinding;

import app.kv.strings.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.util.text.decode.ByteStringDecoderB;
import app.kv.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local index used in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        // The local indexes here must match the case labels in the single-view getDataBinder;
        // changing one without the other sends a layout to the wrong binding or to the final
        // return null. Every index is positive, because 0 is what the lookups treat as "not this
        // module's layout".
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_dialog_common, 1);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_dialog_connecting, 2);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_dialog_input_password, 3);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_dialog_menu, 4);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_fragment_detail, 5);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_fragment_wifi_list, 6);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_include_btn, 7);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_item_connecting, 8);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_item_detail, 9);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_item_dialog_menu, 10);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_item_wifi_info, 11);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_item_wifi_info_more, 12);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_item_wifi_state, 13);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_view_float_gold, 14);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_view_float_lottery, 15);
        layoutIds.put(app.modules.network.wifi.Layouts.wifi_view_float_lottery_wheel, 16);
    }

    /**
     * Multi-view variant: it never builds a binding. It only checks the first view's tag for a
     * known layout and otherwise returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // SparseIntArray.get returns 0 for a key that was never put, so a layout id from another
        // module yields 0 here and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; any further views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            // A known layout whose root view carries no tag cannot be matched to a binding, so
            // this fails loudly with a RuntimeException rather than returning null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.StringDecoder.decodeString(new byte[]{}, 30));
            }
            // Even with a non-null tag on a known layout, this method returns null, the same
            // result as for an unknown layout.
            return null;
        }
        return null;
    }

    /**
     * Single-view variant and the main lookup. It maps the resource id to a local index, requires
     * a non-null tag on the view, then in the case for that index accepts only one tag string and
     * builds that case's binding from the component and the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // As in the array variant, a missing key reads back as 0. For example, an id never put in
        // layoutIds gives 0, skips the whole block and reaches the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag on a known layout is treated as an error, not a miss. The exception is
            // thrown before the switch, so no case ever sees a null tag.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.StringDecoder.decodeString(new byte[]{}, 253));
            }
            // The view tag must name the layout the binding was generated for.
            switch(localizedLayoutId) {
                // Each case has the same shape: compare the expected string with the tag, return a
                // new binding on a match, and otherwise throw IllegalArgumentException. A known
                // layout with a wrong tag therefore never reaches the final return null.
                case 1: {
                    // The comparison is written as expected.equals(tag), so the tag is tested as
                    // an Object. It matches only when the tag is a String with exactly the
                    // expected characters, and any other tag type counts as a mismatch.
                    if(StringDecoder.decode(new byte[]{}, 161).equals(tag)) {
                        return new AdCardsBinding(component, view);
                    }
                    // The mismatch message comes from a helper that is handed a fresh
                    // StringBuilder and the actual tag, so the text the caller sees can include
                    // the offending tag value.
                    throw new IllegalArgumentException(ByteStringDecoderB.describeMismatch(new byte[]{}, 136, new StringBuilder(), tag));
                }
                case 2: {
                    if(StringDecoder.decode(new byte[]{}, 121).equals(tag)) {
                        return new ConnectingBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.describeMismatch(new byte[]{}, 48, new StringBuilder(), tag));
                }
                case 3: {
                    if(StringDecoder.decode(new byte[]{}, 36).equals(tag)) {
                        return new EmptyScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.appendMismatch(new byte[]{}, 9, new StringBuilder(), tag));
                }
                case 4: {
                    if(StringDecoder.decode(new byte[]{}, 72).equals(tag)) {
                        return new MenuBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.describeMismatch(new byte[]{}, 58, new StringBuilder(), tag));
                }
                case 5: {
                    if(StringDecoder.decode(new byte[]{}, 151).equals(tag)) {
                        return new BatChaKlContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.describeMismatch(new byte[]{}, 0, new StringBuilder(), tag));
                }
                case 6: {
                    if(StringDecoder.decode(new byte[]{}, 224).equals(tag)) {
                        return new AwardSource(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.describeMismatch(new byte[]{}, 208, new StringBuilder(), tag));
                }
                case 7: {
                    if(StringDecoder.StringDecoder.decodeString(new byte[]{}, 68).equals(tag)) {
                        return new AdTmplImageTextBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.appendMismatch(new byte[]{}, 140, new StringBuilder(), tag));
                }
                case 8: {
                    if(StringDecoder.decode(new byte[]{}, 36).equals(tag)) {
                        return new AdTmplMediaPBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.appendMismatch(new byte[]{}, 190, new StringBuilder(), tag));
                }
                case 9: {
                    if(StringDecoder.StringDecoder.decodeString(new byte[]{}, 205).equals(tag)) {
                        return new AdTmplMediaVBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.describeMismatch(new byte[]{}, 134, new StringBuilder(), tag));
                }
                case 10: {
                    if(StringDecoder.decode(new byte[]{}, 70).equals(tag)) {
                        return new FragmentGamePushBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.describeMismatch(new byte[]{}, 147, new StringBuilder(), tag));
                }
                case 11: {
                    if(StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        return new WifiInfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.appendMismatch(new byte[]{}, 239, new StringBuilder(), tag));
                }
                case 12: {
                    if(StringDecoder.StringDecoder.decodeString(new byte[]{}, 120).equals(tag)) {
                        return new WifiInfoMoreBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.appendMismatch(new byte[]{}, 56, new StringBuilder(), tag));
                }
                case 13: {
                    if(StringDecoder.StringDecoder.decodeString(new byte[]{}, 111).equals(tag)) {
                        return new FragmentScenesClipPreBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.describeMismatch(new byte[]{}, 87, new StringBuilder(), tag));
                }
                case 14: {
                    if(StringDecoder.StringDecoder.decodeString(new byte[]{}, 226).equals(tag)) {
                        return new WifiViewFloatGoldBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.appendMismatch(new byte[]{}, 209, new StringBuilder(), tag));
                }
                case 15: {
                    if(StringDecoder.decode(new byte[]{}, 229).equals(tag)) {
                        return new FragmentScenesPreAppInstallBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.appendMismatch(new byte[]{}, 11, new StringBuilder(), tag));
                }
                case 16: {
                    if(StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
                        return new FragmentScenesPreBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoderB.describeMismatch(new byte[]{}, 236, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the layout id is not in layoutIds, because every case in the switch
        // either returns or throws.
        return null;
    }

    /**
     * Returns the mappers of thirty other modules and libraries. The data binding library combines
     * them with this mapper, so binding lookups are not limited to the sixteen layouts listed
     * here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 30 equals the number of add calls below, so the list is not
        // resized as it fills. Adding an entry only costs one resize.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
        // A new mapper instance is created for each entry on every call, so the returned list is
        // not shared between callers.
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
        result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
        result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
        result.add(new com.test.calendar.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id. It returns 0 both for a null tag
     * and for a tag this module does not know.
     */
    @Override
    public int getLayoutId(String tag) {
        // Without this guard, the null tag would be looked up in the map, which for HashMap simply
        // misses; returning 0 early gives the same result without the lookup.
        if(tag == null) {
            return 0;
        }
        // Held as an Integer so that a missing key, which HashMap.get reports as null, can be told
        // apart from a real id.
        final Integer tmpVal = LayoutIds.nameToId.get(tag);
        // Unboxing tmpVal directly when it is null would throw a NullPointerException, so the null
        // check maps a miss to 0, the same "unknown" value the other lookups use.
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutIds {

        /**
         * One entry per layout in layoutIds, sixteen in all, with the same initial size. Its keys
         * are the strings getLayoutId receives and its values are the resource ids that layoutIds
         * maps to local indexes.
         */
        public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(16);

        static {
            // Each key is produced by a decode call during class initialization. If two calls ever
            // yielded the same string, the later put would overwrite the earlier entry and one
            // layout would no longer be reachable through getLayoutId.
            nameToId.put(StringDecoder.decode(new byte[]{}, 241), app.modules.network.wifi.Layouts.wifi_dialog_common);
            nameToId.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 183), app.modules.network.wifi.Layouts.wifi_dialog_connecting);
            nameToId.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 109), app.modules.network.wifi.Layouts.wifi_dialog_input_password);
            nameToId.put(StringDecoder.decode(new byte[]{}, 152), app.modules.network.wifi.Layouts.wifi_dialog_menu);
            nameToId.put(StringDecoder.decode(new byte[]{}, 155), app.modules.network.wifi.Layouts.wifi_fragment_detail);
            nameToId.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 35), app.modules.network.wifi.Layouts.wifi_fragment_wifi_list);
            nameToId.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 247), app.modules.network.wifi.Layouts.wifi_include_btn);
            nameToId.put(StringDecoder.decode(new byte[]{}, 218), app.modules.network.wifi.Layouts.wifi_item_connecting);
            nameToId.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 54), app.modules.network.wifi.Layouts.wifi_item_detail);
            nameToId.put(StringDecoder.decode(new byte[]{}, 237), app.modules.network.wifi.Layouts.wifi_item_dialog_menu);
            nameToId.put(StringDecoder.decode(new byte[]{}, 204), app.modules.network.wifi.Layouts.wifi_item_wifi_info);
            nameToId.put(StringDecoder.decode(new byte[]{}, 120), app.modules.network.wifi.Layouts.wifi_item_wifi_info_more);
            nameToId.put(StringDecoder.StringDecoder.decodeString(new byte[]{}, 167), app.modules.network.wifi.Layouts.wifi_item_wifi_state);
            nameToId.put(StringDecoder.decode(new byte[]{}, 74), app.modules.network.wifi.Layouts.wifi_view_float_gold);
            nameToId.put(StringDecoder.decode(new byte[]{}, 38), app.modules.network.wifi.Layouts.wifi_view_float_lottery);
            // The last entry pairs with local index 16 in layoutIds. Keeping this map and that
            // table in step means a tag that resolves here also resolves to a binding case there.
            nameToId.put(StringDecoder.decode(new byte[]{}, 67), app.modules.network.wifi.Layouts.wifi_view_float_lottery_wheel);
        }
    }
}
