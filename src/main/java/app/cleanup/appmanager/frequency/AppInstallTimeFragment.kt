/*
 * Shows a set of ItemInfo entries from a shared SelectionState in a RecyclerView and keeps that
 * set in step with broadcasts and sort flags. Once the activity exists, an observer on
 * selectedItems takes the set, builds an AppManagerAdapter over it and stores the adapter in
 * viewModel.itemsById under key 3. A second observer on selectedLive re-sorts the same set in
 * place. A receiver registered in onStart drops matching entries and refreshes the adapter.
 */
package app.cleanup.appmanager.frequency

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.text.StringDecoder
import cleanup.core.util.codec.ByteStringDecoder
import com.xuandroidaar.xrnctspark.R
import app.download.state.SelectionState
import app.cleanup.list.AppManagerAdapter
import app.download.model.ItemInfo
import tx.clean.tracking.EventReporter
import app.action.receiver.IntentLogReceiver as BaseReceiver

/**
 * 安装时间排序Fragment
 */
class AppInstallTimeFragment : Fragment() {
    lateinit var viewModel: SelectionState
    /**
     * Assigned only inside the selectedItems observer, so the receiver, sortByKey and
     * updateAppList throw UninitializedPropertyAccessException if they run before that observer
     * first fires.
     */
    private lateinit var adapter: AppManagerAdapter
    /**
     * Created once in onStart; the isInitialized check there keeps later onStart calls from
     * registering a second receiver.
     */
    private lateinit var packageReceiver: PackageRemovedReceiver
    private var appListView: RecyclerView? = null

    /**
     * 存储已安以应用
     */
    private var installedApps = mutableSetOf<ItemInfo>()

    /**
     * Inner so it can reach the fragment's installedApps, adapter and viewModel.
     */
    inner class PackageRemovedReceiver : BaseReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)

            // A null intent ends handling right after the base class has seen it.
            if (intent == null) {
                return
            }
            // Only one decoded action is handled, although the filter built in onStart accepts
            // two.
            if (intent.action != null && intent.action == StringDecoder.decodeString(byteArrayOf(), 37)) {
                val packageName = intent.dataString
                // An entry is removed when the decoded prefix followed by its url equals the
                // intent's data string. For example, with url "x" the data string must be that
                // prefix plus "x".
                installedApps.removeIf {
                    ByteStringDecoder.decode(byteArrayOf(), 138) + it.url == packageName
                }
                adapter.updateItems(installedApps)

                // Key 3 holds the adapter stored by the selectedItems observer. The as? cast
                // yields null when the key is absent or holds another type, and the refresh is
                // then skipped.
                val allAdapter = viewModel.itemsById[3] as? AppManagerAdapter
                allAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchEditText = activity?.findViewById<EditText>(R.id.search)!!
        val uninstallBtn = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    /**
     * Sorting copies the elements into a list, clears the set and refills it. The new order
     * therefore holds only if the set keeps insertion order, as the LinkedHashSet from
     * mutableSetOf does. A key matching neither branch leaves the set unchanged.
     */
    fun sortApps(apps: MutableSet<ItemInfo>, key: String) {
        if (apps.isEmpty()) {
            return
        }

        when (key) {
            StringDecoder.decodeString(byteArrayOf(), 61) -> {
                apps.let {
                    val sortedApps = it
                        .sortedWith(DescendingKeyComparator<ItemInfo>()) as MutableList<ItemInfo>
                    // The sorted list is built before the clear, so no entries are lost when the
                    // set is emptied.
                    it.clear()
                    it.addAll(sortedApps)
                }
            }
            StringDecoder.decodeString(byteArrayOf(), 60) -> {
                apps.let {
                    val sortedApps = it
                        .sortedWith(AscendingByFieldComparator()) as MutableList<ItemInfo>
                    it.clear()
                    it.addAll(sortedApps)
                }
            }
        }
    }

    /**
     * Same in-place pattern on installedApps. updateItems is called only when a branch matches, so
     * an unknown key neither reorders nor refreshes.
     */
    private fun sortByKey(key: String) {
        if (installedApps.isEmpty()) return
        when (key) {
            ByteStringDecoder.decode(byteArrayOf(), 38) -> {
                installedApps.let {
                    val sortedApps = it
                        .sortedWith(PointKeyComparator<ItemInfo>()) as MutableList<ItemInfo>
                    it.clear()
                    it.addAll(sortedApps)
                }
                adapter.updateItems(installedApps)
            }
            StringDecoder.decodeString(byteArrayOf(), 142) -> {
                installedApps.let {
                    val sortedApps = it
                        .sortedWith(ReverseKeyComparator<ItemInfo>()) as MutableList<ItemInfo>
                    it.clear()
                    it.addAll(sortedApps)
                }
                adapter.updateItems(installedApps)
            }
        }
    }

    /**
     * Reports the event before refreshing. It also replaces the check listener set by the observer
     * with EmptyIntCallbackB.
     */
    fun updateAppList(apps: MutableSet<ItemInfo>) {
        val eventId = StringDecoder.decodeString(byteArrayOf(), 250)
        EventReporter.reportSingleEvent(eventId)
        adapter.updateItems(apps)
        adapter.setItemCheckListener(EmptyIntCallbackB())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(SelectionState::class.java)
        // Each emission rebuilds the adapter over the current set. The !! throws if the LiveData
        // value is null.
        viewModel.selectedItems.observe(viewLifecycleOwner, Observer { _ ->
            // 构建应用列表并注册适配器
            installedApps = viewModel.selectedItems.value!!
            appListView = view?.findViewById(R.id.rv_appList)
            adapter = AppManagerAdapter(installedApps, requireActivity(), true)
            // Publishing the adapter here is what lets the receiver notify it through itemsById.
            viewModel.itemsById[3] = adapter
            appListView?.layoutManager = LinearLayoutManager(requireContext())
            appListView?.adapter = adapter
            adapter.setItemCheckListener(EmptyIntCallbackC())
        })

        // Flags 5 and 6 are checked independently. If both are true, two sorts run in turn and the
        // second sets the final order.
        viewModel.selectedLive.observe(viewLifecycleOwner, Observer { _ ->
            val selectedStatesDescSort = viewModel.selectedLive.value?.get(5) ?: false
            // 排序
            if (selectedStatesDescSort) {
                sortByKey(StringDecoder.decodeString(byteArrayOf(), 183))
            }
            // 排序
            if (viewModel.selectedLive.value?.get(6) == true) {
                sortByKey(ByteStringDecoder.decode(byteArrayOf(), 166))
            }
        })

    }


    override fun onDestroy() {
        // Pairs with the registration in onStart.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Removing old observers first keeps repeated resumes from stacking observers on the same
        // owner.
        viewModel.statusText.removeObservers(viewLifecycleOwner)
        viewModel.statusText.observe(viewLifecycleOwner,
            FilteredSearchObserver<String>(this))

    }

    override fun onStart() {
        super.onStart()

        // Register the broadcast message once; it is unregistered in onDestroy
        if (::packageReceiver.isInitialized) {
            return
        }
        packageReceiver = PackageRemovedReceiver()
        // Only intents whose data uses the added scheme and whose action is one of the two added
        // actions reach the receiver.
        val filter = IntentFilter().apply {
            addAction(ByteStringDecoder.decode(byteArrayOf(), 2))
            addAction(ByteStringDecoder.decode(byteArrayOf(), 138))
            addDataScheme(ByteStringDecoder.decode(byteArrayOf(), 124))
        }
        requireContext().registerReceiver(packageReceiver, filter)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
