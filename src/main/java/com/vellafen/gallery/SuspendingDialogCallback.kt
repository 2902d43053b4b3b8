/*
 * This is the second step of the recycled-gallery flow. On the main thread it closes the loading
 * dialog, shows a ConfirmDialogFragment that lists the items, updates ItemRepository and posts
 * Flag(true) on the default EventBus. onDismiss resumes with true as soon as that block has run,
 * so the step ends once the dialog is shown rather than when the user answers it.
 */
package com.vellafen.gallery

import androidx.lifecycle.lifecycleScope
import app.base.core.common.util.helper.StepRunner
import app.core.feature.dialog.ConfirmDialogFragment
import app.gallery.entity.PreviewEntity
import app.gallery.state.Flag
import app.util.async.ItemRepository
import app.text.codec.scene.strings.SceneStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class SuspendingDialogCallback(
    private val outer: RecycledActivityRegisterListener,
    private val items: List<PreviewEntity>
) : StepRunner.DismissCallback() {
    override suspend fun onDismiss(): Boolean {
        return suspendCoroutine { continuation ->
            val callback: Continuation<Boolean> = StepRunner.ResultContinuation(continuation)
            // Dialog and fragment-manager calls must run on the main thread, so this block uses
            // Dispatchers.Main even though the delete step ran on IO.
            outer.activity.lifecycleScope.launch(Dispatchers.Main) {
                val activity = outer.activity
                // This closes the loading dialog that the click listener opened, and the guard
                // skips the dismiss when it is already gone.
                if (activity.filterDelegate.isShowing) {
                    activity.filterDelegate.dismiss()
                }
                // The dialog receives its own ArrayList copy instead of the list shared with the
                // other callback.
                val selected = ArrayList<PreviewEntity>()
                selected.addAll(items)
                val dialog = ConfirmDialogFragment()
                dialog.setItems(selected, SceneStringDecoder.decode(byteArrayOf(), 225))
                dialog.show(activity.supportFragmentManager, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 50))
                // The repository update and the event post run right after show, without waiting
                // for the user to confirm.
                ItemRepository.getInstance().update(items, true)
                EventBus.getDefault().post(Flag(true))
                callback.resume(true)
            }
        }
    }
}
