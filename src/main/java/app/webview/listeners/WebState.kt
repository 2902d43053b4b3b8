package app.webview.listeners

import android.webkit.WebView
import app.base.ui.ApiViewModel
import oo00oOOo.O00ooooO.oOO0o0O
import androidx.lifecycle.MutableLiveData

/**
 * ViewModel holding the page state of a [WebView].
 *
 * The [WebView] itself is not stored; pass it to [loadUrl] to load a page.
 **/
class WebState : ApiViewModel() {

    @JvmField
    val title = MutableLiveData<String?>()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val progress = MutableLiveData<Int>()
    @JvmField
    val pageFinished = MutableLiveData<Boolean>()

    fun loadUrl(view: WebView, url: String) {
        view.loadUrl(url)
    }

    companion object {
        @JvmField
        val INITIAL_PROGRESS = 0

        // Decodes a string when the class is loaded; the result is unused.
        init {
            oOO0o0O.o0OOooO0(byteArrayOf(), 86)
        }
    }
}
