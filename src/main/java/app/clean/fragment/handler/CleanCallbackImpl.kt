/*
 * Implements JunkCleaner.ScanCallback with an onResult that ignores both the estimate and the item
 * list.
 */
package app.clean.fragment.handler

import app.junk.cleaner.JunkCleaner
import app.model3.MediaItem

class CleanCallbackImpl : JunkCleaner.ScanCallback {

    override fun onResult(estimated: Long, list: List<MediaItem>) {  }
}
