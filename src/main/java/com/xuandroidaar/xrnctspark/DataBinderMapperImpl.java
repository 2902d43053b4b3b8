package com.xuandroidaar.xrnctspark;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.span.PermissionItemBindingImpl;
import app.text.span.WelcomeDialogBindingImpl;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.TabsLayoutBinding;
import app.databinding.Welcome1ConfirmBinding;
import com.open.container.databinding.OpenActivityContainerTitleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_HOL = 1;
    private static final int LAYOUT_LAZ = 2;
    private static final int LAYOUT_OPENDIALOGWELCOME = 3;
    private static final int LAYOUT_OPENITEMPERMISSION = 4;
    private static final int LAYOUT_OPENACTIVITYCONTAINERTITLE = 5;
    private static final int LAYOUT_NEWSFRAGMENTTT = 6;
    private static final int LAYOUT_QUAVILORITEMSEARCHKEYS = 7;
    private static final int LAYOUT_NEWSFRAGMENTNEWSMULTI = 8;
    private static final int LAYOUT_NEWSITEMNEWS = 9;
    private static final int LAYOUT_NEWSITEMNEWSIMAGE = 10;
    private static final int LAYOUT_NEWSITEMNEWSTHREE = 11;
    private static final int LAYOUT_NEWSITEMNEWSAD = 12;
    private static final int LAYOUT_NEWSITEMNEWSVIDEO = 13;
    private static final int LAYOUT_NEWSFRAGMENTCONTAINER = 14;
    private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 15;
    private static final int LAYOUT_OPENLAYOUTSPLASHAD = 16;
    private static final int LAYOUT_OPENDIALOGWELCOME1CONFIRM = 17;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hol, LAYOUT_HOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.laz, LAYOUT_LAZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open__dialog_welcome, LAYOUT_OPENDIALOGWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open__item_permission, LAYOUT_OPENITEMPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_activity_container_title, LAYOUT_OPENACTIVITYCONTAINERTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_tt, LAYOUT_NEWSFRAGMENTTT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quavilor__item_search_keys, LAYOUT_QUAVILORITEMSEARCHKEYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_news_multi, LAYOUT_NEWSFRAGMENTNEWSMULTI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news, LAYOUT_NEWSITEMNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_image, LAYOUT_NEWSITEMNEWSIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_three, LAYOUT_NEWSITEMNEWSTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_ad, LAYOUT_NEWSITEMNEWSAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_video, LAYOUT_NEWSITEMNEWSVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_container, LAYOUT_NEWSFRAGMENTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open__layout_splash_ad, LAYOUT_OPENLAYOUTSPLASHAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open__dialog_welcome1_confirm, LAYOUT_OPENDIALOGWELCOME1CONFIRM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_HOL:
                    if ("layout/hol_0".equals(tag)) {
                        return new TabsLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hol is invalid. Received: " + tag);
                case LAYOUT_LAZ:
                    if ("layout/laz_0".equals(tag)) {
                        return new ProgressItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for laz is invalid. Received: " + tag);
                case LAYOUT_OPENDIALOGWELCOME:
                    if ("layout/open__dialog_welcome_0".equals(tag)) {
                        return new WelcomeDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for open__dialog_welcome is invalid. Received: " + tag);
                case LAYOUT_OPENITEMPERMISSION:
                    if ("layout/open__item_permission_0".equals(tag)) {
                        return new PermissionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for open__item_permission is invalid. Received: " + tag);
                case LAYOUT_OPENACTIVITYCONTAINERTITLE:
                    if ("layout/open_activity_container_title_0".equals(tag)) {
                        return new OpenActivityContainerTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for open_activity_container_title is invalid. Received: " + tag);
                case LAYOUT_NEWSFRAGMENTTT:
                    if ("layout/news_fragment_tt_0".equals(tag)) {
                        return new app.main.feature.content.databinding.SceneState(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_fragment_tt is invalid. Received: " + tag);
                case LAYOUT_QUAVILORITEMSEARCHKEYS:
                    if ("layout/quavilor__item_search_keys_0".equals(tag)) {
                        return new app.databinding.SearchKeysBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quavilor__item_search_keys is invalid. Received: " + tag);
                case LAYOUT_NEWSFRAGMENTNEWSMULTI:
                    if ("layout/news_fragment_news_multi_0".equals(tag)) {
                        return new app.databinding.item.NewsTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_fragment_news_multi is invalid. Received: " + tag);
                case LAYOUT_NEWSITEMNEWS:
                    if ("layout/news_item_news_0".equals(tag)) {
                        return new app.databinding.item.NewsViews(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_item_news is invalid. Received: " + tag);
                case LAYOUT_NEWSITEMNEWSIMAGE:
                    if ("layout/news_item_news_image_0".equals(tag)) {
                        return new app.databinding.item.NewsImageViews(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_item_news_image is invalid. Received: " + tag);
                case LAYOUT_NEWSITEMNEWSTHREE:
                    if ("layout/news_item_news_three_0".equals(tag)) {
                        return new app.databinding.item.NewsThreeImageViews(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_item_news_three is invalid. Received: " + tag);
                case LAYOUT_NEWSITEMNEWSAD:
                    if ("layout/news_item_news_ad_0".equals(tag)) {
                        return new app.databinding.item.NewsAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_item_news_ad is invalid. Received: " + tag);
                case LAYOUT_NEWSITEMNEWSVIDEO:
                    if ("layout/news_item_news_video_0".equals(tag)) {
                        return new app.databinding.item.ItemHeaderBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_item_news_video is invalid. Received: " + tag);
                case LAYOUT_NEWSFRAGMENTCONTAINER:
                    if ("layout/news_fragment_container_0".equals(tag)) {
                        return new app.dp.ui.home.databinding.ItemBindingBase(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_fragment_container is invalid. Received: " + tag);
                case LAYOUT_NFLAYOUTTABNEWSFEEDLIST:
                    if ("layout/nf__layout_tab_news_feed_list_0".equals(tag)) {
                        return new app.news.feed.ui.tab.databinding.NfLayoutTabNewsFeedListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nf__layout_tab_news_feed_list is invalid. Received: " + tag);
                case LAYOUT_OPENLAYOUTSPLASHAD:
                    if ("layout/open__layout_splash_ad_0".equals(tag)) {
                        return new app.ad.ui.databinding.SceneState(component, view);
                    }
                    throw new IllegalArgumentException("The tag for open__layout_splash_ad is invalid. Received: " + tag);
                case LAYOUT_OPENDIALOGWELCOME1CONFIRM:
                    if ("layout/open__dialog_welcome1_confirm_0".equals(tag)) {
                        return new Welcome1ConfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for open__dialog_welcome1_confirm is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        return getDataBinder(component, views[0], layoutId);
    }

    // The library modules' mappers, as the build's generated app mapper lists them.
    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        java.util.List<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(2);
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new app.gallery.ui.databinding.MediaBinderMapper());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/hol_0": return R.layout.hol;
            case "layout/laz_0": return R.layout.laz;
            case "layout/open__dialog_welcome_0": return R.layout.open__dialog_welcome;
            case "layout/open__item_permission_0": return R.layout.open__item_permission;
            case "layout/open_activity_container_title_0": return R.layout.open_activity_container_title;
            case "layout/news_fragment_tt_0": return R.layout.news_fragment_tt;
            case "layout/quavilor__item_search_keys_0": return R.layout.quavilor__item_search_keys;
            case "layout/news_fragment_news_multi_0": return R.layout.news_fragment_news_multi;
            case "layout/news_item_news_0": return R.layout.news_item_news;
            case "layout/news_item_news_image_0": return R.layout.news_item_news_image;
            case "layout/news_item_news_three_0": return R.layout.news_item_news_three;
            case "layout/news_item_news_ad_0": return R.layout.news_item_news_ad;
            case "layout/news_item_news_video_0": return R.layout.news_item_news_video;
            case "layout/news_fragment_container_0": return R.layout.news_fragment_container;
            case "layout/nf__layout_tab_news_feed_list_0": return R.layout.nf__layout_tab_news_feed_list;
            case "layout/open__layout_splash_ad_0": return R.layout.open__layout_splash_ad;
            case "layout/open__dialog_welcome1_confirm_0": return R.layout.open__dialog_welcome1_confirm;
        }
        return 0;
    }
}
