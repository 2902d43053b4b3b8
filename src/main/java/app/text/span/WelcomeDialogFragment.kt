/*
 * Shows a non-cancelable welcome dialog with a title, a hint with tappable links, and a two-row
 * permission list. createBinding inflates the layout and wires both buttons, and onActivityCreated
 * then fills the activity-scoped SpannableLinker view model and the list. Agreeing dispatches a
 * positive result, stores one timestamp in two stores, resets the navigator and dismisses.
 * Declining dispatches a negative result and dismisses.
 */
package app.text.span

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.lib.core.app.adapter.BaseBindingAdapter
import app.base.lib.core.app.adapter.BaseBindingViewHolder
import app.base.lib.core.app.global.AppGlobals
import app.base.lib.core.app.global.ScreenMetrics
import app.base.lib.core.dialog.BaseBindingDialogFragment
import app.kv.lite.KvPrefs
import app.common.core.event.AppInfo
import app.cache.debug.EventBroadcaster
import app.navigation.impl.DelegatingNavigator
import com.xuandroidaar.xrnctspark.R
import app.settings.MmkvStore
import app.text.span.PermissionItemBinding
import app.text.span.WelcomeDialogBinding
import app.support.strings.codec.impl.StringCodec

import kotlin.math.roundToInt

import oo00oOOo.O00ooooO.oOO0o0O

internal class WelcomeDialogFragment : BaseBindingDialogFragment() {

    companion object {}

    /**
     * Assigned in createBinding; onActivityCreated and the click listeners read it, so reading it
     * before createBinding runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WelcomeDialogBinding
    /**
     * Scoped to the activity rather than the fragment, so other fragments of the same activity get
     * this instance; it is created on first access in onActivityCreated.
     */
    private val viewModel: SpannableLinker by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(SpannableLinker::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.shared.track(oOO0o0O.o0OOooO0(byteArrayOf(), 87))
        binding.checker = viewModel
        // Builds the title by prefixing the app's display name with a fixed string.
        viewModel.title.value = oOO0o0O.o0OOooO0(byteArrayOf(), 211) + AppInfo.instance.displayName()
        val hint = AppGlobals.baseAppComponent.application().getText(R.string.open_welcome_continue_hint2)
        viewModel.hint.value = viewModel.linkify(hint)
        // Without LinkMovementMethod, the clickable spans that linkify puts into the hint would
        // not react to taps.
        binding.tvHint.movementMethod = LinkMovementMethod.getInstance()

        val permissions = arrayOf<String>()
        val data = ArrayList<LinkSpec>(2)
        // Always builds exactly two rows, whatever the array holds.
        for (i in 0 until 2) {
            // getOrElse yields an empty string for any index past the array's end, which falls
            // through to the blank LinkSpec below.
            val permission = permissions.getOrElse(i) { "" }
            val application = AppGlobals.baseAppComponent.application()
            // Known permissions get an icon, a name and a description; others stay blank
            val item = when (permission) {
                oOO0o0O.o0OOooO0(byteArrayOf(), 165) -> {
                    LinkSpec(R.drawable.open__icon_cunchu, application.getString(R.string.open_perm_name_cunchu),
                        application.getString(R.string.open_perm_desc_cunchu), permission)
                }
                oOO0o0O.o0OOooO0(byteArrayOf(), 227) -> {
                    LinkSpec(R.drawable.open__icon_sheb, application.getString(R.string.open_perm_name_shebei),
                        application.getString(R.string.open_perm_desc_shebei), permission)
                }
                StringCodec.decode(byteArrayOf(), 107) -> {
                    LinkSpec(R.drawable.open__icon_map, application.getString(R.string.open_perm_name_weizhi),
                        application.getString(R.string.open_perm_desc_weizhi), permission)
                }
                else -> LinkSpec(0, "", "", permission)
            }
            data.add(item)
        }
        binding.rvPermissions.layoutManager = LinearLayoutManager(requireContext())
        // Passes a mutable copy, so the adapter never shares the local list.
        binding.rvPermissions.adapter = PermissionAdapter(requireContext(), data.toMutableList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss the dialog, so it closes only through the
        // two buttons.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WelcomeDialogBinding.inflate(inflater, container, false).also {
            binding = it
            binding.btnAgree.setOnClickListener {
                EventBroadcaster.shared.track(oOO0o0O.o0OOooO0(byteArrayOf(), 176))
                // The result is dispatched before dismissing, so the listener hears the choice
                // while the fragment is still attached.
                dispatchResult(DialogInterface.BUTTON_POSITIVE)
                // One timestamp is read once, so both stores get the same value.
                val currentTimeMillis = System.currentTimeMillis()
                MmkvStore.instance.writeCachedLong(currentTimeMillis)
                KvPrefs.instance.putLong(oOO0o0O.o0OOooO0(byteArrayOf(), 101), currentTimeMillis)
                DelegatingNavigator.instance.reset()
                dismissAllowingStateLoss()
            }
            binding.btnDisagree.setOnClickListener {
                EventBroadcaster.shared.track(oOO0o0O.o0OOooO0(byteArrayOf(), 131))
                dispatchResult(DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getDialogHeight(): Int {
        // Takes 80% of the screen height, rounded; a 2000 px screen gives 1600 px.
        return (ScreenMetrics.getScreenHeight() * 0.8F).roundToInt()
    }

    class PermissionAdapter(context: Context, data: MutableList<LinkSpec>?)
        : BaseBindingAdapter<PermissionViewHolder, LinkSpec>(context, data) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
            // The inflater comes from BaseBindingAdapter, built from the context passed in.
            return PermissionViewHolder(PermissionItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            // A null item is skipped, and the holder is left unbound.
            getItem(position)?.also {
                holder.bind(it)
            }
        }
    }


    class PermissionViewHolder(binding: PermissionItemBinding) : BaseBindingViewHolder(binding) {
        /**
         * executePendingBindings applies the new item at once rather than on the next frame, so a
         * recycled row is redrawn with this item's data straight away.
         */
        fun bind(item: LinkSpec) {
            (binding as PermissionItemBinding).checker = item
            (binding as PermissionItemBinding).executePendingBindings()
        }

        override fun bindData(data: Any?, position: Int) {
            // The base class hands over an untyped value; anything other than a LinkSpec throws
            // ClassCastException here.
            bind(data as LinkSpec)
        }
    }
}
