/*
 * Wraps an UpdateConfig as a selectable catalog tile whose type code, set at construction, selects
 * its title, while inherited fields hold its click time and icon. selected and checked are two
 * views of one flag, so setting either one changes both.
 */
package app.flashlight.catalog.item

import android.annotation.SuppressLint
import app.model2.UpdateConfig
import lib.text.StringDecoder
import strings.codec.ByteStringDecoder

@SuppressLint("ParcelCreator")
class FeatureItem(
    type: Int,
    sessionCount: Long = 0,
    pending: Boolean = false,
    iacEnabled: Boolean = false
) : UpdateConfig(type, sessionCount, pending, iacEnabled) {

    var checked = false

    var selected: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    // The tile's icon: ToolsAdapter loads it from sessionCount.
    var iconResId: Int
        get() = sessionCount
        set(value) {
            sessionCount = value
        }

    /**
     * Stores the click moment in the inherited updateTime field, using whatever time value the
     * caller passes.
     */
    fun updateClickTime(time: Long) {
        updateTime = time
    }

    /**
     * Only the eight catalog codes have titles, and any other type, such as 999, yields an empty
     * string.
     */
    fun getTitle(): CharSequence {
        return if (type == 611) {
            ByteStringDecoder.decode(byteArrayOf(), 85);
        } else if (type == 411) {
            ByteStringDecoder.decode(byteArrayOf(), 190);
        } else if (type == 711) {
            StringDecoder.decodeString(byteArrayOf(), 194);
        } else if (type == 811) {
            ByteStringDecoder.decode(byteArrayOf(), 240);
        } else if (type == 211) {
            StringDecoder.decodeString(byteArrayOf(), 127);
        } else if (type == 511) {
            StringDecoder.decodeString(byteArrayOf(), 224);
        } else if (type == 311) {
            ByteStringDecoder.decode(byteArrayOf(), 62);
        } else if (type == 111) {
            ByteStringDecoder.decode(byteArrayOf(), 99);
        } else {
            ""
        }
    }
}
