package app.common.module.account.data.ticket

import androidx.lifecycle.MutableLiveData

/** The account module's login ticket; sign-in is not available here, so nothing sets it. */
class TicketManager private constructor() {

    val ticket = MutableLiveData<String?>()

    companion object {
        private val holder by lazy { TicketManager() }

        @JvmStatic
        fun getInstance(): TicketManager = holder
    }
}
