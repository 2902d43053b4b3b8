/*
 * When invoked, reports an exposure event whose second argument depends on the fragment model's
 * mode, then selects tab index 2 on the model's tabs.
 */
package app.media.clean.ui

import tx.clean.tracking.EventReporter
import com.vellafen.module.cyleLor.VideoCleanFragment
import strings.cipher.StringCipher

class CleanStartAction(private val fragment: VideoCleanFragment) : Function0<Unit> {
    override fun invoke() {
        EventReporter.reportExposureEvent(
            StringCipher.decrypt(byteArrayOf(), 195), when (VideoCleanFragment.modelOf(fragment).mode) {
                2 -> {
                    StringCipher.decrypt(byteArrayOf(), 213)
                }

                4 -> {
                    StringCipher.decrypt(byteArrayOf(), 215)
                }

                else -> {
                    StringCipher.decrypt(byteArrayOf(), 94)
                }
            }
        )
        VideoCleanFragment.modelOf(fragment).tabs.selectTab(2)
    }
}
