package com.vellafen.sceneslib;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

// The hotspot and red-envelope pages' layouts and their bindings, beside the scene module's table.
final class WifiApBindings {

    private WifiApBindings() {
    }

    static ViewDataBinding create(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.scenes_layout_header_ap && "layout/scenes_layout_header_ap_0".equals(tag)) {
            return new app.scenes.lib.databinding.WifiApHeaderBinding(component, view);
        }
        if (layoutId == R.layout.scenes_layout_ap_share && "layout/scenes_layout_ap_share_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.WifiApBinding(component, view);
        }
        if (layoutId == R.layout.setting_per_require && "layout/setting_per_require_0".equals(tag)) {
            return new app.scenes.databinding.SettingPerRequireBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_envelope_test && "layout/scenes_fragment_envelope_test_0".equals(tag)) {
            return new com.app.scenes.databinding.ScenesFragmentEnvelopeTestBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_envelope && "layout/scenes_fragment_landing_header_envelope_0".equals(tag)) {
            return new app.scenes.lib.databinding.ScenesFragmentLandingHeaderEnvelopeBinding(component, view);
        }
        return null;
    }

    static int layoutId(String tag) {
        if ("layout/scenes_layout_header_ap_0".equals(tag)) {
            return R.layout.scenes_layout_header_ap;
        }
        if ("layout/scenes_layout_ap_share_0".equals(tag)) {
            return R.layout.scenes_layout_ap_share;
        }
        if ("layout/setting_per_require_0".equals(tag)) {
            return R.layout.setting_per_require;
        }
        if ("layout/scenes_fragment_envelope_test_0".equals(tag)) {
            return R.layout.scenes_fragment_envelope_test;
        }
        if ("layout/scenes_fragment_landing_header_envelope_0".equals(tag)) {
            return R.layout.scenes_fragment_landing_header_envelope;
        }
        return 0;
    }
}
