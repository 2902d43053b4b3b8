/*
 * When invoked, reports an action event whose second argument is picked from the view model's
 * progress (own strings for 2 and 4, a shared one otherwise), then adds 64 to the view model's
 * indices.
 */
package app.media.clean.ui

import app.common.text.codec.impl.TextDecoder
import tx.clean.tracking.EventReporter
import crypto.strings.StringDecoder

class CleanPromptAction(
    val presenter: DocumentCleanFragment
) : () -> Unit {

    override fun invoke() {
        val progress = presenter.viewModelOf().progress
        EventReporter.reportAction(
            TextDecoder.decode(byteArrayOf(), 166),
            when (progress) {
                2 -> StringDecoder.decode(byteArrayOf(), 213)
                4 -> StringDecoder.decode(byteArrayOf(), 215)
                else -> StringDecoder.decode(byteArrayOf(), 94)
            }
        )
        presenter.viewModelOf().indices.add(64)
    }
}
