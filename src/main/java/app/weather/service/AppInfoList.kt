/*
 * Defines an Item keyed by an Int code and carrying two mutable doubles. The companion makes one
 * decoder call at class initialization and discards the result.
 */
package app.weather.service

import com.strings.decode.core.runtime.StringDecoder
import com.strings.text.core.StringBuilderSupport

class AppInfoList {

    companion object {
        init {
            // Decoded when the class is loaded; the result is not kept.
            StringDecoder.getPackageName(
                byteArrayOf(),
                94
            )
        }
    }

    class Item(
        @JvmField var code: Int
    ) {
        @JvmField var first: Double = 0.0
        @JvmField var second: Double = 0.0

        /**
         * Equality and hash use only code, so Item(3) with first 1.0 equals Item(3) with first
         * 2.0, and a HashSet keeps just one of them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false
            return code == other.code
        }

        override fun hashCode(): Int = code

        fun logMessage(text: String) {
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.getPackageName(byteArrayOf(), 30)).append(code)
            return StringBuilderSupport.appendDecoded(byteArrayOf(118), 95, builder)
        }
    }
}
