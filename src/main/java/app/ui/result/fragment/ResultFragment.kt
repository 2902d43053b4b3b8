/*
 * Shows an animated result card whose config and database come from a PageCacheViewModel scoped to
 * the activity, so other fragments of that activity share them. The first time the fragment
 * becomes visible, it broadcasts an event with the config and starts a timer for its dismiss
 * callback. It also plays the card animation and fills the title and subtitle from the database's
 * action item. When its view is destroyed, it broadcasts a second event. createBinding supplies
 * the AnimatedCardBinding that every cast here relies on.
 */
package app.ui.result.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.fragment.core.impl.BaseFragment
import app.model3.ResultCallback2
import app.cache.debug.EventBroadcaster
import ads.lifecycle.dispatch.PageCacheViewModel
import app.ui.databinding.AnimatedCardBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResultFragment : BaseFragment() {

    /**
     * Invoked at most once per assignment, because the delayed block clears it after calling it.
     */
    var dismissCallback: ResultCallback2<Fragment, Boolean>? = null
    /**
     * requireActivity means the first access must happen while the fragment is attached. Every
     * later access then reuses that same view model.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[PageCacheViewModel::class.java]
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Event name: each byte is XOR-chained with the one before it, the first with a fixed key
        val eventBytes = byteArrayOf()
        // Bytes are decoded only up to index 26. Any bytes past that index are left as they are.
        for (i in minOf(26, eventBytes.size - 1) downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (136 xor eventBytes[0].toInt()).toByte()
        EventBroadcaster.broadcast(String(eventBytes, Charsets.UTF_8), viewModel.config.toMap())
        viewScope.launch {
            // Seconds are turned into milliseconds as a Long, so a delaySeconds of 3 gives a delay
            // of 3000 ms.
            delay(viewModel.config.delaySeconds * 1000L)
            dismissCallback?.invoke(this@ResultFragment, true)
            dismissCallback = null
        }

        (binding as AnimatedCardBinding).loadingAnimation.apply {
            imageAssetsFolder = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 234)
            setAnimation(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 37))
            playAnimation()
        }

        // The item's value becomes the title and its editDescription becomes the subtitle.
        val page = viewModel.database.getActionItem()
        (binding as AnimatedCardBinding).subtitleText.text = page.editDescription
        (binding as AnimatedCardBinding).titleText.text = page.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Event name: each byte is XOR-chained with the one before it, the first with a fixed key
        val eventBytes = byteArrayOf()
        // Unlike onFirstVisible, this loop has no upper cap, so it decodes the whole array.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (69 xor eventBytes[0].toInt()).toByte()
        EventBroadcaster.broadcast(String(eventBytes, Charsets.UTF_8), viewModel.config.toMap())
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the base fragment presumably adds the root view itself.
        return AnimatedCardBinding.inflate(inflater, group, false)
    }

    companion object {
        /**
         * The name is computed once, when the companion object is first initialised, and is reused
         * after that.
         */
        val TAG = run {
            // Each byte is XOR-chained with the one before it, the first with a fixed key
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (187 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
