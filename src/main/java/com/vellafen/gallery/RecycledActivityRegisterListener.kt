/*
 * Handles a click on the recycled gallery screen by showing the activity's loading dialog and then
 * running two suspending steps over the items from listForFilter. The first step queues a
 * recycled-file job for each item, and the second closes the dialog and opens a confirmation. Both
 * callbacks go into one ActivityModel in that order and are awaited in the activity's
 * lifecycleScope.
 */
package com.vellafen.gallery

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.common.lib.util.step.ActivityModel
import app.text.codec.scene.strings.SceneStringDecoder
import kotlinx.coroutines.launch
import app.gallery.recycled.RecycledGalleryActivity

internal class RecycledActivityRegisterListener(
    val activity: RecycledGalleryActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The list is read once here, and both callbacks receive this same list.
        val registeredItems = activity.listForFilter()
        activity.filterDelegate.setMessage(SceneStringDecoder.decode(byteArrayOf(), 0))
        // The guard keeps a repeated click from showing the dialog again while it is already up.
        if (!activity.filterDelegate.isShowing) {
            activity.filterDelegate.show()
        }
        // The loading dialog swallows the back key so it cannot be dismissed while the steps run.
        activity.filterDelegate.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        // Touches outside the dialog cannot close it either.
        activity.filterDelegate.setCanceledOnTouchOutside(false)

        val model = ActivityModel(null).apply {
            addCallback(SuspendingDeleteCallback(this@RecycledActivityRegisterListener, registeredItems))
            addCallback(SuspendingDialogCallback(this@RecycledActivityRegisterListener, registeredItems))
        }

        // onClick returns at once, and the steps run in a coroutine that is cancelled when the
        // activity's lifecycle ends.
        activity.lifecycleScope.launch { model.awaitCallbacks() }
    }
}
