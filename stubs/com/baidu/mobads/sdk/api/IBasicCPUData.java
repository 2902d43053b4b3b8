// Stands in for Baidu's content SDK (CPU news): one article, video or ad of a content channel.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getType();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    void handleClick(View view);

    void onImpression(View view);

    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onAdStatusChanged(String status, int progress);

        void onNotifyPerformance(String event);

        void onPermissionClose();

        void onPermissionShow();

        void onPrivacyClick();

        void onPrivacyLpClose();
    }
}
