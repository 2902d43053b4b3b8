/*
 * On confirm, hands its item list to the repository with caching on, then publishes a sender Flag;
 * cancel does nothing.
 */
package app.gallery.ui

import app.album.cleanup.dialog.RecycledConfirmFragment
import app.gallery.state.Flag
import app.util.async.ItemRepository
import lib.event.bus.ActivityModel

class DeleteAction(@JvmField val items: MutableList<Any?>) : RecycledConfirmFragment.Listener {
    override fun onCancel() {
    }

    override fun delete() {
        ItemRepository.instance.update(items, useCache = true)
        ActivityModel.getInstance().publish(Flag(sender = true))
    }

}
