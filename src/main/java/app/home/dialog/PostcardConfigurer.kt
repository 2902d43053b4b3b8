package app.home.dialog

import app.network.receiver.WifiNetwork
import com.alibaba.android.arouter.facade.Postcard

// Hands the network to the page under the key the detail page reads.
class PostcardConfigurer(val network: WifiNetwork) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withParcelable(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 245), network)
    }
}
