/*
 * Logs the value it receives, cast to a nullable Boolean, through the default navigator's info
 * call.
 */
package app.session.state

import app.session.ui.model.ValueConsumer
import app.ui.navigation.DefaultNavigator
import app.log.hub.info
import app.util.text.codec.strings.StringDecoder
import lib.text.ByteStringDecoder

object FlagNotifier : ValueConsumer {


    override fun accept(t: Any?) {
        // A non-null argument that is not a Boolean makes this cast throw, while null is logged as
        // "null".
        val isChecked = t as Boolean?
        DefaultNavigator.instance.info(
            ByteStringDecoder.decode(byteArrayOf(), 122),
            StringDecoder.decode(byteArrayOf(), 23) + isChecked
        )
    }
}
