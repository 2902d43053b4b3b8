/*
 * Confirm click for the recycled-items dialog: an IO coroutine submits one CompletelyDeleteJob per
 * item, then notifies the listener and dismisses on the main thread.
 */
package app.album.cleanup.dialog

import android.view.View
import app.util.async.Condition
import app.util.async.SerialExecutor
import app.gallery.job.recycled.CompletelyDeleteJob
import app.gallery.job.recycled.RecycledQueryWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RecycleConfirmClickListener(private val dialog: RecycledConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // GlobalScope is not tied to the dialog, so the loop keeps running even if the dialog goes
        // first.
        GlobalScope.launch(Dispatchers.IO) {
            for (item in dialog.items) {
                val executor = SerialExecutor()
                val query = RecycledQueryWrapper(item)
                val condition = Condition.ValueHolder(query.wrapped)
                executor.execute(CompletelyDeleteJob(condition))
            }
            // The listener and dismiss touch UI, so they run on Main after every item's job is
            // submitted.
            withContext(Dispatchers.Main) {
                dialog.listener?.delete()
                dialog.dismiss()
            }
        }
    }
}
