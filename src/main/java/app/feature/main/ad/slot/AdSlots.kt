package app.feature.main.ad.slot

import ad.loader.request.NativeAdConfig

// Turns an ad named in a page config (by its slot key or its placement) into the slot key the ad loader asks for.
object AdSlots {
    fun resolve(name: String): String {
        val slots = NativeAdConfig.getInstance().currentNativeAd() ?: return name
        return (slots.findSlot(name, 0) ?: slots.findSlot(name, 2))?.key ?: name
    }
}
