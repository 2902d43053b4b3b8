/*
 * Resolves the three lottery-game layouts to their generated binding classes. layoutIds turns a
 * layout resource id into a local index from 1 to 3. getDataBinder(View) switches on that index,
 * checks the root view's tag against the expected value and builds the matching binding, while
 * unknown ids give null so merged mappers can try them. getLayoutId works in the other direction,
 * turning a tag name into a resource id through LotteryLayoutIds. collectDependencies returns
 * sixteen other mappers, among them the core-model and open-source ones.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lottery.module.game.Layouts;
import app.lottery.module.game.databinding.GameLotteryFragmentDialBinding;
import app.lottery.module.game.databinding.GameLotteryLayoutLotteryBinding;
import app.lottery.module.game.databinding.LotteryLayoutLotteryFootBinding;
import app.kv.strings.StringDecoder;
import com.common.message.format.MessageBuilder;
import app.kv.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Static, filled once at class initialisation and shared by every instance. Capacity 3 fits
     * the three entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    // Maps each layout resource id to its local binding index.
    static {
        layoutIds.put(Layouts.game_lottery_fragment_dial, 1);
        layoutIds.put(Layouts.game_lottery_layout_lottery, 2);
        layoutIds.put(Layouts.lottery_layout_lottery_foot, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root form only checks the first view for a missing tag and then returns null,
        // so none of these bindings is ever built from a View array.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 13));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // 0 is the SparseIntArray default for an id not put in the static block, so layouts from
        // other modules fail the > 0 test and return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with an untagged root cannot be checked against its expected value,
            // so this throws a RuntimeException instead of building a binding.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 54));
            }
            // Example: layoutId Layouts.game_lottery_layout_lottery maps to 2, so case 2 compares
            // the tag with its expected string and returns a GameLotteryLayoutLotteryBinding built
            // on this view.
            switch (localizedLayoutId) {
                case 1: {
                    // equals is called on the expected string, so a tag of another type simply
                    // fails the match rather than throwing.
                    if (StringDecoder.decode(new byte[]{}, 217).equals(tag)) {
                        return new GameLotteryFragmentDialBinding(component, view);
                    }
                    // A tag that is present but differs from the expected one means the view does
                    // not belong to this layout. The tag is appended to the message, and because
                    // every case returns or throws, none falls through into the next.
                    throw new IllegalArgumentException(
                            MessageBuilder.buildMessage(new byte[]{}, 33, new StringBuilder(), tag));
                }
                case 2: {
                    if (StringDecoder.decode(new byte[]{}, 169).equals(tag)) {
                        return new GameLotteryLayoutLotteryBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            MessageBuilder.buildTagMessage(new byte[]{}, 123, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
                        return new LotteryLayoutLotteryFootBinding(component, view);
                    }
                    throw new IllegalArgumentException(
                            MessageBuilder.buildTagMessage(new byte[]{}, 54, new StringBuilder(), tag));
                }
            }
        }
        // Reached for an unmapped layout id, and for any index outside 1 to 3 should layoutIds
        // ever hold one.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 equals the mappers added. This list includes the core-model and
        // open-source mappers, whose own dependency lists the framework also merges.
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

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LotteryLayoutIds.nameToLayoutId.get(tag);
        // Unboxes only a non-null entry, so an unknown tag gives 0 instead of throwing.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LotteryLayoutIds {
        /**
         * Filled by the static block below when the nested class is first used, which is the first
         * getLayoutId call.
         */
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(3);

        // Maps each layout tag name to its layout resource id.
        static {
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 166), Layouts.game_lottery_fragment_dial);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 135), Layouts.game_lottery_layout_lottery);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 206), Layouts.lottery_layout_lottery_foot);
        }
    }
}
