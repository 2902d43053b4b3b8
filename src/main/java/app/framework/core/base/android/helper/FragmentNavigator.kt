package app.framework.core.base.android.helper

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

// Runs work on the main thread for a fragment, if the fragment is still added then.
class FragmentNavigator(private val fragment: Fragment) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        handler.post {
            if (fragment.isAdded) block()
        }
    }
}
