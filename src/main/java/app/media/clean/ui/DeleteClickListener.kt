/*
 * Handles a delete click on the host fragment. With a non-empty selection from the shared
 * SelectionManager, it reports a result event tagged by the host model's mode, then asks the
 * host's adapter to show a confirmation dialog. Confirming reports another event, shows a loading
 * indicator that touching outside cannot dismiss, and starts a ListLoadRunner held on the host.
 * Cancelling only reports an event.
 */
package app.media.clean.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.selection.SelectionManager
import tx.clean.tracking.EventReporter
import app.util.text.crypt.StringDecoder
import strings.cipher.StringCipher

internal class DeleteClickListener(private val host: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val selected = SelectionManager.instance().selectedItems
        // An empty selection exits before any event is reported or any dialog is shown.
        if (selected.isEmpty()) {
            return
        }
        EventReporter.reportResultEvent(
            StringDecoder.decode(byteArrayOf(), 213), when (ImgCleanFragment.getModelOf(host).mode) {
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
        val adapter = host.adapter
        // Without an adapter, the first event has already been sent but no dialog appears.
        if (adapter == null) return
        // requireActivity throws if the fragment is not attached, so this must run while it is.
        val activity: FragmentActivity = host.requireActivity()
        adapter.showConfirmDialog(
            activity, selected, /* onConfirm = */ {
                EventReporter.reportResultEvent(
                    StringDecoder.decode(byteArrayOf(), 97), when (ImgCleanFragment.getModelOf(host).mode) {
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
                host.showLoading(StringCipher.decrypt(byteArrayOf(), 254))
                host.setCanceledOnTouchOutside(false)
                val pendingTask = ListLoadRunner(host)
                // The task is stored on the host before run() is called, so the host holds it from
                // the start.
                host.pendingTask = pendingTask
                pendingTask.run()
            },
            /* onCancel = */ {
                EventReporter.reportResultEvent(
                    StringCipher.decrypt(byteArrayOf(), 58), when (ImgCleanFragment.getModelOf(host).mode) {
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
            },
            /* source = */ StringCipher.decrypt(byteArrayOf(), 229)
        )
    }
}
