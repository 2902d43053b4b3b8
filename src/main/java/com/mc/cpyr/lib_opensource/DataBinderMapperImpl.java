/*
 * Provides the data binding lookups for the open-source module, with both tables empty, so
 * getDataBinder gives null (or throws for an untagged root of a layout added later) and
 * getLayoutId gives 0. collectDependencies hands the framework thirteen other mappers to merge
 * with this one, so another mapper can resolve layouts that fall through here.
 */
package com.mc.cpyr.lib_opensource;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.kv.strings.StringDecoder;
import app.kv.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Static and shared by every instance. A missing id reads as 0, which the checks below treat
     * as not this module's layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component, View[] views, int layoutId) {
        // The check requires a non-empty array before views[0] is touched. Otherwise the call goes
        // straight to null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
            // An untagged first root of a known layout is a hard error, not a null result.
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 201));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read only after the id is found, so an unrelated layout never has its view
        // inspected.
        if (layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 180));
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 13 matches the additions. Unlike the core-model list, this one leaves
        // out lib_common.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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
        // Guarded unboxing, so an unknown tag yields 0 instead of a NullPointerException.
        Integer tmpVal = OpenSourceLayoutIds.nameToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class OpenSourceLayoutIds {
        /**
         * Tag name to resource id. It starts empty.
         */
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(0);
    }
}
