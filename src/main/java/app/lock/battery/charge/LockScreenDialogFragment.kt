/*
 * Hosts the lock-screen page. When the activity is created for the first time, it adds a child
 * page built by FragmentNavigator into the container. It also sets up a close button and a link
 * button. Each button posts an event and then finishes the activity. The link button first sends
 * an Intent carrying a parsed URI through the app component's resolver. A boolean argument decides
 * whether the optional view is shown, and every event name is built with the same backward XOR
 * chain.
 */
package app.lock.battery.charge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.common.core.arch.ui.AppComponentHolder
import com.xuandroidaar.xrnctspark.R
import app.lock.battery.charge.lockscreen.databinding.DialogLockscreenContainerBinding
import app.cache.debug.EventBroadcaster
import app.navigation.listener.ResolverProvider
import app.ui.navigation.FragmentNavigator
import app.security.text.codec.impl.StringDecoder
import app.base.common.core.arch.ui.BaseFragment

class LockScreenDialogFragment : BaseFragment<DialogLockscreenContainerBinding>() {
    /**
     * Passing false leaves attaching the inflated root to the caller rather than adding it to the
     * container here.
     */
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLockscreenContainerBinding =
        DialogLockscreenContainerBinding.inflate(
            inflater,
            container, false
        )

    companion object {
        @JvmField
        val TAG: String

        // This runs once when the companion is first loaded, so TAG is assigned before any code
        // can read it.
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (2 xor bytes[0].toInt()).toByte()
            TAG = String(bytes, Charsets.UTF_8)
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 240)
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val broadcaster = EventBroadcaster.shared
        val bytes = byteArrayOf()
        // This is the same backward XOR chain used across these files, with its own key on the
        // first byte.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (98 xor bytes[0].toInt()).toByte()
        broadcaster.post(String(bytes, Charsets.UTF_8))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A recreated page gets its news page back from the saved state
        if (savedInstanceState == null) FragmentNavigator.getInstance()
            .createFragment(0, StringDecoder.decode(byteArrayOf(), 13))?.let {
                childFragmentManager.beginTransaction()
                    .add(R.id.container, it, StringDecoder.decode(byteArrayOf(), 215))
                    .commit()
            }

        // Closing finishes the whole host activity, not just this fragment.
        binding.closeButton.setOnClickListener {
            val broadcaster = EventBroadcaster.shared
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (93 xor bytes[0].toInt()).toByte()
            broadcaster.post(String(bytes, Charsets.UTF_8))

            requireActivity().finish()
        }
        // If there are no arguments, or the key is missing, the value falls back to false and the
        // optional view stays gone.
        binding.optionalView.visibility = if (arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 51), false)
            ?: false) View.VISIBLE else View.GONE

        binding.linkButton.setOnClickListener {
            val component = AppComponentHolder.baseAppComponent
            // If the component's resolver source is not a ResolverProvider, the tap returns at
            // once: no event is posted and the activity stays open.
            val resolverProvider: ResolverProvider = component.resolverSource() as? ResolverProvider
                ?: return@setOnClickListener

            val broadcaster = EventBroadcaster.shared
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (165 xor bytes[0].toInt()).toByte()
            broadcaster.post(String(bytes, Charsets.UTF_8))

            val intent = Intent()
            intent.data = Uri.parse(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 143))
            // The activity is finished only after the resolver has been given the intent.
            resolverProvider.resolver.handle(requireContext(), intent)

            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
