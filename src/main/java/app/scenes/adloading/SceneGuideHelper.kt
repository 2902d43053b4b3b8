package app.scenes.adloading

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.guide.ui.GuideHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The guide step of the scene prompt: waits (up to 3 s) for the guide container to be laid out.
class SceneGuideHelper {

    var onDismiss: (() -> Unit)? = null

    private var showing = false

    fun isShowing(): Boolean = showing

    fun show(activity: FragmentActivity, container: ViewGroup, onShown: () -> Unit) {
        showing = true
        GuideHelper.showGuide(activity.lifecycleScope, container) {
            onShown()
            dismiss()
        }
        activity.lifecycleScope.launch {
            delay(GUIDE_WAIT_MS)
            dismiss()
        }
    }

    fun dismiss() {
        if (!showing) return
        showing = false
        onDismiss?.invoke()
        onDismiss = null
    }

    companion object {
        const val GUIDE_WAIT_MS = 3000L
    }
}
