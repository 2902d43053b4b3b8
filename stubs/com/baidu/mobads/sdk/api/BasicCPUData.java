// Stands in for Baidu's content SDK (CPU news): an item as the SDK delivers it, built from the data it is given.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BasicCPUData implements IBasicCPUData {
    public String title = "";
    public String desc = "";
    public String author = "";
    public String updateTime = "";
    public String contentClickUrl = "";
    public boolean needDownloadApp;
    public String baiduLogoUrl = "";
    public String brandName = "";
    public String type = "";
    public String thumbUrl = "";
    public List<String> imageUrls = new ArrayList<>();
    public List<String> smallImageUrls = new ArrayList<>();

    public int impressions;
    public int clicks;
    public View registeredView;
    public CpuNativeStatusCB statusCallback;

    public BasicCPUData(String type, String title) {
        this.type = type;
        this.title = title;
    }

    @Override public String getTitle() { return title; }
    @Override public String getDesc() { return desc; }
    @Override public String getAuthor() { return author; }
    @Override public String getUpdateTime() { return updateTime; }
    @Override public String getContentClickUrl() { return contentClickUrl; }
    @Override public boolean isNeedDownloadApp() { return needDownloadApp; }
    @Override public String getBaiduLogoUrl() { return baiduLogoUrl; }
    @Override public String getBrandName() { return brandName; }
    @Override public String getType() { return type; }
    @Override public String getThumbUrl() { return thumbUrl; }
    @Override public List<String> getImageUrls() { return imageUrls; }
    @Override public List<String> getSmallImageUrls() { return smallImageUrls; }

    // Clicks on the given views count as clicks on the item; the first show is reported as an impression.
    @Override
    public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) {
        registeredView = view;
        statusCallback = callback;
        List<View> all = new ArrayList<>();
        if (clickViews != null) all.addAll(clickViews);
        if (creativeViews != null) all.addAll(creativeViews);
        for (View v : all) {
            v.setOnClickListener(this::handleClick);
        }
        onImpression(view);
    }

    @Override
    public void handleClick(View view) {
        // This stub only counts the click, whereas the real SDK's item also opens the item's page
        // and reports the click.
        clicks++;
    }

    @Override
    public void onImpression(View view) {
        impressions++;
        if (statusCallback != null) {
            statusCallback.onNotifyPerformance("impression");
        }
    }
}
