package com.vellafen.sceneslib;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

// The scene module's binding table: layout ids, their root tags and their bindings.
final class ScenesBindings {

    private ScenesBindings() {
    }

    static ViewDataBinding create(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.nf_fragment_scenes_pre) {
            if ("layout/nf_fragment_scenes_pre_0".equals(tag)) {
                return new app.ui.databinding.ScenesPreBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for nf_fragment_scenes_pre is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.nf_fragment_scenes_pre_install) {
            if ("layout/nf_fragment_scenes_pre_install_0".equals(tag)) {
                return new app.home.module.scenes.ui.databinding.PreInstallBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for nf_fragment_scenes_pre_install is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.nf_fragment_scenes_pre_apk) {
            if ("layout/nf_fragment_scenes_pre_apk_0".equals(tag)) {
                return new app.feature.scene.core.module.databinding.NfFragmentScenesPreApkBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for nf_fragment_scenes_pre_apk is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.nf_fragment_scenes_task) {
            if ("layout/nf_fragment_scenes_task_0".equals(tag)) {
                return new app.client.core.scenes.base.databinding.NfFragmentScenesTaskBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for nf_fragment_scenes_task is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.result_fragment_animated_card) {
            if ("layout/result_fragment_animated_card_0".equals(tag)) {
                return new app.ui.databinding.AnimatedCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for result_fragment_animated_card is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.battery_fragment_scene) {
            if ("layout/battery_fragment_scene_0".equals(tag)) {
                return new app.ui.databinding.BatteryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for battery_fragment_scene is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.popup_fragment_scenes) {
            if ("layout/popup_fragment_scenes_0".equals(tag)) {
                return new app.ui.databinding.ItemBindingBase2(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_fragment_scenes is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.scenes_include_anim_status) {
            if ("layout/scenes_include_anim_status_0".equals(tag)) {
                return new app.core.scenes.databinding.ScenesAnimStatusBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_include_anim_status is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_include_anim_toolbar) {
            if ("layout/scenes_include_anim_toolbar_0".equals(tag)) {
                return new app.core.scenes.databinding.ScenesAnimToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_include_anim_toolbar is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_scenes_anim) {
            if ("layout/scenes_fragment_scenes_anim_0".equals(tag)) {
                return new app.core.scenes.databinding.ScenesFragmentScenesAnimBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_scenes_anim is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_task) {
            if ("layout/scenes_fragment_task_0".equals(tag)) {
                return new app.modules.scenes.databinding.TaskFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_task is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_item_task) {
            if ("layout/scenes_item_task_0".equals(tag)) {
                return new app.viewbindings.TaskHolder(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_item_task is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_landing_header_default) {
            if ("layout/scenes_fragment_landing_header_default_0".equals(tag)) {
                return new app.scenes.ViewBindings.LandingHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_default is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_landing_header_speed) {
            if ("layout/scenes_fragment_landing_header_speed_0".equals(tag)) {
                return new app.scenes.feature.databinding.ScenesFragmentLandingHeaderSpeedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_speed is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_landing_header_clean) {
            if ("layout/scenes_fragment_landing_header_clean_0".equals(tag)) {
                return new app.scenes.feature.databinding.ScenesFragmentLandingHeaderCleanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_clean is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_include_landing_toolbar) {
            if ("layout/scenes_include_landing_toolbar_0".equals(tag)) {
                return new com.app.scenes.databinding.ScenesLandingToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_include_landing_toolbar is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_landing_news) {
            if ("layout/scenes_fragment_landing_news_0".equals(tag)) {
                return new com.app.scenes.databinding.ScenesFragmentLandingNewsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_landing_news is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_landing_content_news) {
            if ("layout/scenes_fragment_landing_content_news_0".equals(tag)) {
                return new com.vellafen.sceneslib.databinding.ScenesFragmentLandingContentNewsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_landing_content_news is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_landing_header_one_key_clean) {
            if ("layout/scenes_fragment_landing_header_one_key_clean_0".equals(tag)) {
                return new app.scenes.feature.databinding.ScenesFragmentLandingHeaderOneKeyCleanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_one_key_clean is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_landing_content_one_key_clean) {
            if ("layout/scenes_fragment_landing_content_one_key_clean_0".equals(tag)) {
                return new app.scenes.databinding.OneKeyCleanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_landing_content_one_key_clean is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_activity_envelope_test) {
            if ("layout/scenes_activity_envelope_test_0".equals(tag)) {
                return new com.feature.scenes.databinding.ScenesActivityEnvelopeTestBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_activity_envelope_test is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_activity_scenes_container) {
            if ("layout/scenes_activity_scenes_container_0".equals(tag)) {
                return new com.app.scenes.databinding.ScenesActivityScenesContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_activity_scenes_container is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_include_cool_down_tips) {
            if ("layout/scenes_include_cool_down_tips_0".equals(tag)) {
                return new app.core.scenes.databinding.CoolDownTipsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_include_cool_down_tips is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_include_cool_down_toolbar) {
            if ("layout/scenes_include_cool_down_toolbar_0".equals(tag)) {
                return new app.core.scenes.databinding.CoolDownToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_include_cool_down_toolbar is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_include_cool_down_envelope) {
            if ("layout/scenes_include_cool_down_envelope_0".equals(tag)) {
                return new app.core.scenes.databinding.CoolDownEnvelopeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_include_cool_down_envelope is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_cool_down) {
            if ("layout/scenes_fragment_cool_down_0".equals(tag)) {
                return new app.core.scenes.databinding.SceneState(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_cool_down is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_landing_header_report) {
            if ("layout/scenes_fragment_landing_header_report_0".equals(tag)) {
                return new app.scenes.landing.databinding.ScenesFragmentLandingHeaderReportBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_report is invalid. Received: " + tag);
        } else if (layoutId == R.layout.quavilor_item_guide_first) {
            if ("layout/quavilor_item_guide_first_0".equals(tag)) {
                return new app.databinding.AwardItem(component, view);
            }
            throw new IllegalArgumentException("The tag for quavilor_item_guide_first is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_item_home_footer) {
            if ("layout/scenes_item_home_footer_0".equals(tag)) {
                return new app.viewbindings.FooterHolder(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_item_home_footer is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_item_wifi_device) {
            if ("layout/scenes_item_wifi_device_0".equals(tag)) {
                return new app.viewbindings.WifiHolder(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_item_wifi_device is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_item_wifi_device_detail) {
            if ("layout/scenes_item_wifi_device_detail_0".equals(tag)) {
                return new app.main.home.databinding.ScenesItemWifiDeviceDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_item_wifi_device_detail is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_item_security_check) {
            if ("layout/scenes_item_security_check_0".equals(tag)) {
                return new app.main.home.databinding.ScenesItemSecurityCheckBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_item_security_check is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_item_landing_guide) {
            if ("layout/scenes_item_landing_guide_0".equals(tag)) {
                return new app.cleaner.feature.databinding.LandingGuideBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_item_landing_guide is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_signal_boost) {
            if ("layout/scenes_fragment_signal_boost_0".equals(tag)) {
                return new app.lib.scenes.databinding.ScenesFragmentSignalBoostBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_signal_boost is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_security_check) {
            if ("layout/scenes_fragment_security_check_0".equals(tag)) {
                return new app.lib.scenes.databinding.ScenesFragmentSecurityCheckBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_security_check is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_landing_header_network_check) {
            if ("layout/scenes_fragment_landing_header_network_check_0".equals(tag)) {
                return new com.vellafen.sceneslib.databinding.ScenesFragmentLandingHeaderNetworkCheckBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_network_check is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_network_check) {
            if ("layout/scenes_fragment_network_check_0".equals(tag)) {
                return new app.core.scenes.databinding.ScenesFragmentNetworkCheckBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_network_check is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_fragment_network_test) {
            if ("layout/scenes_fragment_network_test_0".equals(tag)) {
                return new app.scenes.lib.databinding.NetworkTestBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_fragment_network_test is invalid. Received: " + tag);
        } else if (layoutId == R.layout.scenes_item_host_delay) {
            if ("layout/scenes_item_host_delay_0".equals(tag)) {
                return new app.ui.home.databinding.ScenesItemHostDelayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scenes_item_host_delay is invalid. Received: " + tag);
        }
        return WifiApBindings.create(component, view, layoutId);
    }

    static int layoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/nf_fragment_scenes_pre_0":
                return R.layout.nf_fragment_scenes_pre;
            case "layout/nf_fragment_scenes_pre_install_0":
                return R.layout.nf_fragment_scenes_pre_install;
            case "layout/nf_fragment_scenes_pre_apk_0":
                return R.layout.nf_fragment_scenes_pre_apk;
            case "layout/nf_fragment_scenes_task_0":
                return R.layout.nf_fragment_scenes_task;
            case "layout/result_fragment_animated_card_0":
                return R.layout.result_fragment_animated_card;
            case "layout/battery_fragment_scene_0":
                return R.layout.battery_fragment_scene;
            case "layout/popup_fragment_scenes_0":
                return R.layout.popup_fragment_scenes;
            case "layout/scenes_include_anim_status_0":
                return R.layout.scenes_include_anim_status;
            case "layout/scenes_include_anim_toolbar_0":
                return R.layout.scenes_include_anim_toolbar;
            case "layout/scenes_fragment_scenes_anim_0":
                return R.layout.scenes_fragment_scenes_anim;
            case "layout/scenes_fragment_task_0":
                return R.layout.scenes_fragment_task;
            case "layout/scenes_item_task_0":
                return R.layout.scenes_item_task;
            case "layout/scenes_fragment_landing_header_default_0":
                return R.layout.scenes_fragment_landing_header_default;
            case "layout/scenes_fragment_landing_header_speed_0":
                return R.layout.scenes_fragment_landing_header_speed;
            case "layout/scenes_fragment_landing_header_clean_0":
                return R.layout.scenes_fragment_landing_header_clean;
            case "layout/scenes_include_landing_toolbar_0":
                return R.layout.scenes_include_landing_toolbar;
            case "layout/scenes_fragment_landing_news_0":
                return R.layout.scenes_fragment_landing_news;
            case "layout/scenes_fragment_landing_content_news_0":
                return R.layout.scenes_fragment_landing_content_news;
            case "layout/scenes_fragment_landing_header_one_key_clean_0":
                return R.layout.scenes_fragment_landing_header_one_key_clean;
            case "layout/scenes_fragment_landing_content_one_key_clean_0":
                return R.layout.scenes_fragment_landing_content_one_key_clean;
            case "layout/scenes_activity_envelope_test_0":
                return R.layout.scenes_activity_envelope_test;
            case "layout/scenes_activity_scenes_container_0":
                return R.layout.scenes_activity_scenes_container;
            case "layout/scenes_include_cool_down_tips_0":
                return R.layout.scenes_include_cool_down_tips;
            case "layout/scenes_include_cool_down_toolbar_0":
                return R.layout.scenes_include_cool_down_toolbar;
            case "layout/scenes_include_cool_down_envelope_0":
                return R.layout.scenes_include_cool_down_envelope;
            case "layout/scenes_fragment_cool_down_0":
                return R.layout.scenes_fragment_cool_down;
            case "layout/scenes_fragment_landing_header_report_0":
                return R.layout.scenes_fragment_landing_header_report;
            case "layout/quavilor_item_guide_first_0":
                return R.layout.quavilor_item_guide_first;
            case "layout/scenes_item_home_footer_0":
                return R.layout.scenes_item_home_footer;
            case "layout/scenes_item_wifi_device_0":
                return R.layout.scenes_item_wifi_device;
            case "layout/scenes_item_wifi_device_detail_0":
                return R.layout.scenes_item_wifi_device_detail;
            case "layout/scenes_item_security_check_0":
                return R.layout.scenes_item_security_check;
            case "layout/scenes_item_landing_guide_0":
                return R.layout.scenes_item_landing_guide;
            case "layout/scenes_fragment_signal_boost_0":
                return R.layout.scenes_fragment_signal_boost;
            case "layout/scenes_fragment_security_check_0":
                return R.layout.scenes_fragment_security_check;
            case "layout/scenes_fragment_landing_header_network_check_0":
                return R.layout.scenes_fragment_landing_header_network_check;
            case "layout/scenes_fragment_network_check_0":
                return R.layout.scenes_fragment_network_check;
            case "layout/scenes_fragment_network_test_0":
                return R.layout.scenes_fragment_network_test;
            case "layout/scenes_item_host_delay_0":
                return R.layout.scenes_item_host_delay;
            default:
                return WifiApBindings.layoutId(tag);
        }
    }
}
