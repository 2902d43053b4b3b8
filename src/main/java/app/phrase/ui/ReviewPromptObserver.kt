/*
 * Watches an integer count and, on each non-zero multiple of four, asks AdLoader to load an
 * interstitial through the fragment's child fragment manager.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.ad.display.AdLoader
import app.base.text.ByteStringDecoder
import com.mc.cpyr.module_phrase.ui.PhraseFragment

internal class ReviewPromptObserver<T>(
    val fragment: PhraseFragment,
) : Observer<T> {

    override fun onChanged(value: T) {
        val refreshCount = value as Int?

        // Triggers on every fourth non-zero count
        if (refreshCount != 0 && refreshCount!! % 4 == 0) {
            // Counts 4, 8 and 12 reach this call, while 0, 3 and 6 do not.
            AdLoader.loadInterstitial(
                ByteStringDecoder.decodeString(
                    byteArrayOf(),
                    235
                ),
                fragment.childFragmentManager,
                AdStatusHandler(this)
            )
        }
    }
}
