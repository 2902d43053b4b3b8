/*
 * Shows a bottom-anchored, full-width dialog that lists actions for one Wi-Fi network in a
 * four-column grid. newInstance puts the network into the process-wide MemoryStore and returns a
 * fragment with no arguments. When the activity is created, the dialog reads a value back from the
 * store, dismisses itself if that value is not a WifiNetwork, and otherwise binds it to the
 * layout. Which menu entries appear depends on whether the network is connected, and item clicks
 * go to a DialogItemClickListener that holds this dialog.
 */
package app.wifi.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.lib.base.ui.util.screen.ScreenMetrics
import app.lib.base.ui.util.store.MemoryStore
import com.drakeet.multitype.MultiTypeAdapter
import app.network.receiver.WifiNetwork
import com.xuandroidaar.xrnctspark.R
import app.wifi.connect.menu.WifiMenuAdapter
import app.main.wifi.tools.connect.model.ViewModelFactory
import app.wifi.connect.WifiViewModel
import app.main.wifi.tools.databinding.WifiDialogMenuBinding
import app.timeline.model.ClipItem
import app.cache.debug.EventBroadcaster
import app.lib.base.ui.dialog.BaseDialogFragment
import app.route.nav.setOnDebouncedClickListener

class WifiMenuDialog : BaseDialogFragment() {

    /**
     * Stays null until onActivityCreated reads it from the store; null there closes the dialog.
     */
    var state: WifiNetwork? = null

    /**
     * Assigned in createBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WifiDialogMenuBinding

    override fun setupWindow(window: Window) {
        window.setWindowAnimations(R.style.WifiDialogBottom2Top)
    }

    override fun getDialogWidth(): Int = ScreenMetrics.screenWidth()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WifiDialogMenuBinding.inflate(inflater, container, false)
        return binding
    }

    override fun dialogGravity(): Int = Gravity.BOTTOM

    /**
     * Scoped to the activity, so fragments asking the same activity for WifiViewModel share one
     * instance; requireActivity throws if read before attachment.
     */
    val viewModel: WifiViewModel by lazy {
        val viewModelStoreOwner = requireActivity()
        val factory = ViewModelFactory()
        return@lazy ViewModelProvider(viewModelStoreOwner, factory).get(WifiViewModel::class.java)
    }

    /**
     * Built on first use, with one binder registered for ClipItem.
     */
    private val adapter by lazy {
        val adapter = MultiTypeAdapter()
        val binder = WifiMenuAdapter()
        binder.itemClickListener = DialogItemClickListener(this)
        adapter.register(ClipItem::class, binder)
        return@lazy adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.shared.logEvent(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 232))

        if (MemoryStore.instance == null) {
            MemoryStore.instance = MemoryStore()
        }
        val key = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 74)
        if (MemoryStore.instance == null) {
            MemoryStore.instance = MemoryStore()
        }
        val store = MemoryStore.instance!!
        val item = store.get(key)
        // The safe cast gives null both for a missing entry and for a value of another type.
        state = item as? WifiNetwork
        if (state == null) {
            // Returning here skips all the binding and list setup below.
            dismissAllowingStateLoss()
            return
        }
        binding.setViewModel(state)

        val gridLayoutManager = GridLayoutManager(context, 4)

        binding.menuRecycler.setLayoutManager(gridLayoutManager)

        binding.cancelButton.setOnDebouncedClickListener {
            EventBroadcaster.shared.logEvent(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 179))
            dismiss()
        }

        // A connected network gets six entries, which fill one grid row of 4 and a second row of
        // 2; otherwise three entries fill part of one row.
        val newItems = mutableListOf<ClipItem>()
        if (state?.connected == true) {
            newItems += ClipItem(12)
            newItems += ClipItem(11)
            newItems += ClipItem(9)
            newItems += ClipItem(4)
            newItems += ClipItem(1005)
            newItems += ClipItem(1007)
        } else {
            newItems += ClipItem(1008)
            newItems += ClipItem(11)
            newItems += ClipItem(1005)
        }
        if (ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oO0OoOoO(byteArrayOf(), 148, binding.menuRecycler) == null) {
            binding.menuRecycler.adapter = this.adapter
        }
        // Replaces the whole list, so a full refresh is used rather than item-level updates.
        adapter.items = newItems
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun menuAdapter(): MultiTypeAdapter = adapter

    companion object {
        init {
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 151)
        }

        /**
         * The network travels through the shared store rather than the fragment's arguments.
         */
        fun newInstance(state: WifiNetwork): WifiMenuDialog {
            if (MemoryStore.instance == null) {
                MemoryStore.instance = MemoryStore()
            }
            val store = MemoryStore.instance!!
            store.put(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 215), state)
            return WifiMenuDialog()
        }
    }

}
