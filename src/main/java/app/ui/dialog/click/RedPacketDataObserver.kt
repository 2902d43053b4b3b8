package app.ui.dialog.click

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import androidx.lifecycle.MutableLiveData as oOOOoo00_2

class RedPacketDataObserver(val dialog: RedPacketDialog) : (oOOOoo00_2<*>) -> Unit {

    override fun invoke(data: oOOOoo00_2<*>) {
        data.observe(dialog.viewLifecycleOwner, SpanTextObserver<Any>(this))
    }

}
