/*
 * Shows or hides the hint text in the fragment's layoutHint, depending on an encoded predicate
 * tested against the observed Boolean, which may be null.
 */
package app.scenes.wifiap

import android.view.View
import androidx.lifecycle.Observer
import app.guard.checks.EncodedPredicate
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment

/** 提示文字可见性变化观察者 */
internal class WifiApVisibilityObserver(private val fragment: WifiApFragment) : Observer<Boolean?> {
    override fun onChanged(visible: Boolean?) {
        if (EncodedPredicate.test(byteArrayOf(), 218, visible)) {
            WifiApFragment.bindingOf(fragment).layoutHint.hintText.run {
                visibility = View.VISIBLE
            }
        } else {
            WifiApFragment.bindingOf(fragment).layoutHint.hintText.run {
                // Hiding uses INVISIBLE rather than GONE, so the hint keeps its layout space. The
                // check changes only a visible text, so a text already GONE stays GONE.
                if (visibility == View.VISIBLE) {
                    WifiApFragment.bindingOf(fragment).layoutHint.run {
                        hintText.run {
                            visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }
}
