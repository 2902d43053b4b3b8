/*
 * Consumer that ignores the value it receives and sets the owner's loader font size from the
 * reading font level.
 */
package ad.feed.view

import com.app.main.setting.reader.font.ReadingSettings
import com.baidu.mobads.sdk.api.CpuLpFontSize
import lib.func.callback.Consumer

class FontSizeConsumer<T>(val owner: BaseCpuAdLoader) : Consumer<T> {
    override fun accept(t: T) {
        val loader = owner.requestLazy.value
        // Level 2 and any unknown level both map to EXTRA_LARGE.
        loader.levelFontSize = when (ReadingSettings.getInstance().fontLevel()) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }
}
