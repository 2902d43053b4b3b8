package app.navigation.router

import android.net.Uri
import app.model3.ResultCallback

// Parses a link and hands it to the callback; open answers 0 when the link cannot be parsed.
class DeepLinkHandler(private val callback: ResultCallback<Any>) {

    fun open(url: String): Int {
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            null
        }
        if (uri?.scheme.isNullOrEmpty()) return 0
        callback.accept(uri!!)
        return 1
    }

    fun isHttpUri(uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase() ?: return false
        return scheme == "http" || scheme == "https"
    }
}
