package com.tz.gg.kits.deeplink

// The ad positions a deep link may name; the code hides their names, so none is known here.
enum class DeepLinkAd(val position: String)
