package app.route.nav.impl

import android.webkit.ValueCallback

// Receives the result of the script run on a finished page.
class ScriptResultCallback(val controller: WebViewController) : ValueCallback<String> {
    var result: String? = null

    override fun onReceiveValue(value: String?) {
        result = value
    }
}
