/*
 * Observes a given LiveData with SpanTextObserver, bound to RedPacketDialog's view lifecycle, so
 * observing stops when that view is destroyed.
 */
package app.ui.dialog.click

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import androidx.lifecycle.MutableLiveData

class RedPacketDataObserver(val dialog: RedPacketDialog) : (MutableLiveData<*>) -> Unit {

    override fun invoke(data: MutableLiveData<*>) {
        data.observe(dialog.viewLifecycleOwner, SpanTextObserver<Any>(this))
    }

}
