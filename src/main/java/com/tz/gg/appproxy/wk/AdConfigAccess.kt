package com.tz.gg.appproxy.wk

import ad.loader.request.NativeAdConfig
import app.ad.state.AdSlotList
import app.ads.sdk.nativead.loader.ActivityModel

// The ad config the workers check: the slot list loaded last, null before the first load.
internal fun NativeAdConfig.getConfig(): AdSlotList? = currentNativeAd()

internal fun NativeAdConfig.currentConfig(): AdSlotList? = currentNativeAd()

internal fun ActivityModel.Companion.getDefault(): NativeAdConfig = getInstance()
