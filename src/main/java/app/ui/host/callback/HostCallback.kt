/*
 * Callback that applies an AdViewCreator to a Host and can later be closed.
 */
package app.ui.host.callback

import app.ads.nativead.view.AdViewCreator

interface HostCallback {
    fun apply(host: Host, callback: AdViewCreator): Boolean
    fun close()
}
