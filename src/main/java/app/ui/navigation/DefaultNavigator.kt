/*
 * Logger whose tag comes from tag3, used for the navigation log messages.
 */
package app.ui.navigation

import app.log.hub.Logger
import app.strings.StringDecoder

object DefaultNavigator : Logger() {
    private var tag3 = StringDecoder.decode(byteArrayOf(), 64)

    override val tag: String
        get() = tag3
}
