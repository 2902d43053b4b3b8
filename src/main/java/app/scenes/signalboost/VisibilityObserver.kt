package app.scenes.signalboost

import android.view.View
import androidx.lifecycle.Observer
import app.support.checks.codec.bytes.BooleanCheck

/**
 * Shows the ad title when the observed flag passes the check; otherwise hides
 * the ad block if its title is currently visible.
 */
class VisibilityObserver<T> constructor(private val host: SignalBoostFragment) : Observer<Boolean?> {
    override fun onChanged(result: Boolean?) {
        if (BooleanCheck.test(byteArrayOf(), 187, result)) {
            host.signalViewModel.adVisible = true
            SignalBoostFragment.getBinding(host).adBinding.adTitle.also { adTitle ->
                adTitle.visibility = View.VISIBLE
            }
        } else if (SignalBoostFragment.getBinding(host).adBinding.adTitle.visibility == View.VISIBLE) {
            SignalBoostFragment.getBinding(host).adBinding.root.visibility = View.INVISIBLE
        }
    }
}
