/*
 * Builds the screen's view model: requests answered by AppInfoList get a new instance backed by a
 * fresh AppInfoSource, and any other class throws.
 */
package app.scenes.signalboost

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.scenes.shared.data.AppInfoSource
import app.support.strings.codec.bytes.SceneStringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(viewModelClass: Class<T>): T {
        // True for AppInfoList or any supertype, so asking for ViewModel itself also returns an
        // AppInfoList.
        if (viewModelClass.isAssignableFrom(AppInfoList::class.java)) {
            return AppInfoList(AppInfoSource()) as T
        }
        throw IllegalArgumentException(SceneStringDecoder.decode(byteArrayOf(), 4))
    }
}
