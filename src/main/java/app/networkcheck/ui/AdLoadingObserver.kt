/*
 * Casts each LiveData value to a nullable Boolean and reacts to it. When ooOoOoO0 passes for that
 * value, it marks the fragment's view model as ad-loaded and shows the ad text. Otherwise it hides
 * the whole ad layout, but only if the text was visible.
 */
package app.networkcheck.ui

import android.view.View
import androidx.lifecycle.Observer

class AdLoadingObserver<T>(
    private val fragment: NetworkCheckFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        val loaded = t as Boolean?
        if (ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOoOoO0(byteArrayOf(), 108, loaded)) {
            // Setting this flag ends the polling loop in NetworkCheckViewModel.waitAdLoadEnd.
            fragment.networkViewModel.adLoaded = true
            fragment.binding.adLayout.adText.visibility = View.VISIBLE
        } else {
            if (fragment.binding.adLayout.adText.visibility == View.VISIBLE) {
                fragment.binding.adLayout.root.visibility = View.INVISIBLE
            }
        }
    }

}
