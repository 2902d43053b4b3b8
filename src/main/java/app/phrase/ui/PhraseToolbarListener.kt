/*
 * Handles the phrase screen's header toolbar callbacks: the wallet action closes the hosting
 * activity, while the back action only sends a local broadcast through the app-wide context.
 */
package app.phrase.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.di.AppComponentHolder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import oo00oOOo.O00ooooO.oOO0o0O

class PhraseToolbarListener(val fragment: PhraseFragment) :
    CommonHeaderToolbar.ToolbarListener {

    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }

    override fun onBackClick() {
        val appComponent = AppComponentHolder.baseAppComponent
        val localBroadcastManager = LocalBroadcastManager.getInstance(appComponent.context)
        // LocalBroadcastManager delivers this intent only to receivers registered with it inside
        // this process.
        localBroadcastManager.sendBroadcast(Intent(oOO0o0O.o0OOooO0(byteArrayOf(), 170)))
    }
}
