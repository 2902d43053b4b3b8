/*
 * Supplies a fixed catalog of eight tool tiles, each a FeatureItem identified by a type code, and
 * maps each code to a drawable for its icon. Callers get the list through the suspend getFeatures
 * and look up icons separately through getIconResId, so both methods must use the same codes.
 */
package app.flashlight.catalog

import app.flashlight.catalog.item.FeatureItem
import app.flashlight.catalog.source.FeatureSource
import com.xuandroidaar.xrnctspark.R
import strings.codec.ByteStringDecoder

class FeatureCatalog : FeatureSource {
    override suspend fun getFeatures(): List<FeatureItem> {
        // Codes run from 111 to 811 in steps of 100, and callers receive the tiles in this order.
        val items = ArrayList<FeatureItem>()
        items.add(FeatureItem(111))
        items.add(FeatureItem(211))
        items.add(FeatureItem(311))
        items.add(FeatureItem(411))
        items.add(FeatureItem(511))
        items.add(FeatureItem(611))
        items.add(FeatureItem(711))
        items.add(FeatureItem(811))
        return items
    }

    override suspend fun saveFeatures(list: List<FeatureItem>): Boolean {
        return false
    }

    override fun getIconResId(type: Int): Int {
        // Any code outside the eight, such as 999, falls back to the weather icon, so every input
        // gets an icon.
        return when (type) {
            111 -> R.drawable.cleanup_icon_tools_weather
            211 -> R.drawable.cleanup_icon_tools_calendar
            311 -> R.drawable.cleanup_icon_tools_flow
            411 -> R.drawable.cleanup_icon_tools_parameter
            511 -> R.drawable.cleanup_icon_tools_flashlight_open
            611 -> R.drawable.cleanup_icon_tools_font
            711 -> R.drawable.cleanup_icon_tools_alarm
            811 -> R.drawable.cleanup_icon_tools_album
            else -> R.drawable.cleanup_icon_tools_weather
        }
    }

    companion object {
        private val TAG = ByteStringDecoder.decode(byteArrayOf(), 145)
    }
}
