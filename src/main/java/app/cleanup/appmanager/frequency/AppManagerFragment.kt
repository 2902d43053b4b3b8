/*
 * Lists installed apps with their sizes inside a host activity, sharing state with other pages
 * through an activity-scoped SelectionState. loadApps scans apps on an IO thread behind a modal
 * loading dialog, fills appItems, and on completion publishes a filtered set to selectedItems. The
 * selectedItems observer then builds a new adapter, updates the count and size texts, and stores
 * the adapter in itemsById under key 2. A broadcast receiver registered in onStart reloads the
 * list on one action and removes a package's entry on another. Views are looked up in the host
 * activity in onCreate, while viewModel exists only after onActivityCreated.
 */
package app.cleanup.appmanager.frequency

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import app.context2.ContextUtils
import com.xuandroidaar.xrnctspark.R
import app.cleanup.list.AppManagerAdapter
import app.base.module.cleanup.model.AppRepository
import app.download.model.ItemInfo
import app.download.state.SelectionState
import tx.clean.tracking.EventReporter
import app.support.text.codec.core.StringCodec
import app.core.kit.ui.log.LogHelper
import com.vellafen.module.cleanup.ui.appManager.widget.AppManagerLoadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.schedulers.Schedulers
import oo00oOOo.O00ooooO.oOO0o0O
import app.action.receiver.IntentLogReceiver as BaseReceiver
import java.util.function.Predicate

class AppManagerFragment : Fragment() {

    /**
     * Shows the adapter's totalSize through formatShortFileSize; this view and appCountText belong
     * to the host activity, not to this fragment's layout.
     */
    private lateinit var occupyText: TextView
    private var loadingDialog: AppManagerLoadingDialog? = null
    private var appListView: RecyclerView? = null
    private lateinit var searchInput: EditText
    private lateinit var viewModel: SelectionState
    private lateinit var appListAdapter: AppManagerAdapter
    private lateinit var appCountText: TextView
    /**
     * Set after the first load in onActivityCreated; onResume starts a load only while it is still
     * false.
     */
    private var initialized: Boolean = false
    /**
     * After the first emission this is the same set instance as selectedItems.value, so sorts and
     * removals here change that set directly.
     */
    private var appItems: MutableSet<ItemInfo> = mutableSetOf()

    inner class AppManagerPackageReceiver : BaseReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)

            // The first action reloads the whole list from the repository.
            if (intent != null && intent.action != null) {
                if (intent.action == StringCodec.decode(byteArrayOf(), 175)) {
                    intent.dataString
                    loadApps()
                }
            }

            // The second action drops one package: it clears the matching item's selection,
            // refreshes totals, removes the item, then updates the adapter, the adapter under
            // itemsById key 2 and both texts.
            if (intent != null && intent.action != null) {
                if (intent.action == StringCodec.decode(byteArrayOf(), 83)) {
                    val packageName = intent.dataString

                    // The loop stops at the first match, but removeIf below removes every item
                    // that matches.
                    for (item in this@AppManagerFragment.appItems) {
                        if (oOO0o0O.o0OOooO0(byteArrayOf(), 33) +
                            item.id == packageName) {
                            this@AppManagerFragment.viewModel.selectionNames[item.id] = false
                            this@AppManagerFragment.appListAdapter.refreshTotalSize()
                            break
                        }
                    }

                    this@AppManagerFragment.appItems.removeIf(PackageNamePredicate(packageName))
                    this@AppManagerFragment.appListAdapter.updateItems(this@AppManagerFragment.appItems)
                    this@AppManagerFragment.viewModel.itemsById[2]?.notifyDataSetChanged()
                    this@AppManagerFragment.appCountText.text = this@AppManagerFragment.appItems.size.toString()
                    this@AppManagerFragment.occupyText.text = android.text.format.Formatter.formatShortFileSize(
                        ContextUtils.getAppContext(),
                        this@AppManagerFragment.appListAdapter.totalSize.toLong()
                    )
                    return
                }
            }
        }

        // Matches when a decoded prefix plus the item id equals the broadcast dataString; a null
        // dataString never matches, because the concatenation is never null.
        inner class PackageNamePredicate(val packageName: String?) : Predicate<ItemInfo> {
            override fun test(item: ItemInfo): Boolean {
                return StringCodec.decode(byteArrayOf(), 138) +
                    item.id == packageName
            }
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }

    private lateinit var packageReceiver: AppManagerPackageReceiver

    /**
     * Each lookup uses !!, so this throws if the fragment has no activity yet or the activity
     * layout lacks the id; the two unInstall_btn_size lookups keep no result but can still throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchInput = activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        appCountText = activity?.findViewById<TextView>(R.id.soft_number)!!
        occupyText = activity?.findViewById<TextView>(R.id.occupy)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onActivityCreated.
     */
    fun getViewModel(): SelectionState {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_app_size,
                container, false)
    }

    /**
     * Uninitialized until selectedItems emits for the first time.
     */
    fun getAppListAdapter(): AppManagerAdapter {
        return appListAdapter
    }

    /**
     * Observers are registered before loadApps runs, so the set that load publishes reaches the
     * selectedItems observer.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity())
            .get(SelectionState::class.java)

        // Each emission builds a fresh adapter around the emitted set; value!! throws if a null
        // set is posted.
        viewModel.selectedItems.observe(viewLifecycleOwner, Observer {
                this.appItems = this.viewModel.selectedItems.value!!
                this.appListView = view?.findViewById<RecyclerView>(R.id.rv_appList)
                this.appListAdapter = AppManagerAdapter(
                    this.appItems,
                    requireActivity(),
                    true
                )
                this.appCountText.text = this.appItems.size.toString()
                this.occupyText.text = android.text.format.Formatter.formatShortFileSize(
                    ContextUtils.getAppContext(),
                    this.appListAdapter.totalSize.toLong()
                )

                // Stored so the receiver can notify this adapter through itemsById without holding
                // it separately.
                this.viewModel.itemsById[2] = this.appListAdapter

                this.appListView?.layoutManager =
                    LinearLayoutManager(requireContext())
                this.appListView?.adapter = this.appListAdapter
                this.appListAdapter.notifyDataSetChanged()
                this.appListAdapter.setItemCheckListener(EmptyIntCallbackA())

                // Selection is reset and index 3 is set only when there is something to show,
                // which lets the selectedLive observer sort.
                if (this.appItems.isNotEmpty()) {
                    this.viewModel.selectedLive.value?.clear()
                    viewModel.setSelected(3, true)
                }
            }
        )

        // Both checks can pass in one emission; if indexes 3 and 4 are both true, the sort for 4
        // runs last and wins.
        viewModel.selectedLive.observe(viewLifecycleOwner, Observer {
                if (viewModel.selectedLive.value?.get(3) == true) {
                    applySort(oOO0o0O.o0OOooO0(byteArrayOf(), 96))
                }
                if (viewModel.selectedLive.value?.get(4) == true) {
                    applySort(oOO0o0O.o0OOooO0(byteArrayOf(), 141))
                }
            }
        )

        viewModel.isLoading.observe(viewLifecycleOwner, Observer<Boolean> { })
        this.loadApps()
        this.initialized = true
    }

    override fun onStart() {
        super.onStart()
        // Registers the receiver once per fragment instance; onDestroy unregisters it.
        if (this::packageReceiver.isInitialized) return
        this.packageReceiver = AppManagerPackageReceiver()
        val receiverIntent = android.content.IntentFilter()
        receiverIntent.addAction(oOO0o0O.o0OOooO0(byteArrayOf(), 241))
        receiverIntent.addAction(oOO0o0O.o0OOooO0(byteArrayOf(), 55))
        receiverIntent.addDataScheme(oOO0o0O.o0OOooO0(byteArrayOf(), 117))
        requireContext().registerReceiver(this.packageReceiver, receiverIntent)
    }

    // Re-sorts the shown app list in place for the given sort key and refreshes the adapter.
    fun applySort(sort: String) {
        if (this.appItems.isEmpty()) {
            return
        }
        when (sort) {
            oOO0o0O.o0OOooO0(byteArrayOf(), 226) -> {
                // sortedWith returns a List, and the cast relies on its runtime type being
                // mutable. Refilling keeps the new order only because appItems keeps insertion
                // order, as the sets from mutableSetOf and from loadApps both do.
                val sortedList =
                    this.appItems.sortedWith(AscendingByValueComparator()) as MutableList<ItemInfo>
                this.appItems.clear()
                this.appItems.addAll(sortedList)
                this.appListAdapter.updateItems(this.appItems)
            }

            oOO0o0O.o0OOooO0(byteArrayOf(), 89) -> {
                val sortedList =
                    this.appItems.sortedWith(DescendingByValueComparator()) as MutableList<ItemInfo>
                this.appItems.clear()
                this.appItems.addAll(sortedList)
                this.appListAdapter.updateItems(this.appItems)
            }
        }
    }

    // Loads the installed apps in the background while a loading dialog is shown,
    // then publishes the apps that have a size, leaving out this app itself.
    @SuppressLint("CheckResult")
    fun loadApps() {
        LogHelper.logDebug(oOO0o0O.o0OOooO0(byteArrayOf(), 146),
            StringCodec.decode(byteArrayOf(), 177))
        ObservableCreate<List<ItemInfo>>(ObservableOnSubscribe<List<ItemInfo>> { emitter ->
            AppRepository.scanApps(requireContext())
            val context = requireContext()
            val appItemMap = AppRepository.appItemMap
            if (appItemMap.isEmpty()) {
                AppRepository.scanApps(context)
            }
            val apps = ArrayList<ItemInfo>()
            // Entries whose selected flag is true are left out of the result.
            apps.addAll(appItemMap.filter { !it.value.selected }.values)
            emitter.onNext(apps)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                if (loadingDialog == null) {
                    loadingDialog = AppManagerLoadingDialog(
                        requireContext()
                    )
                }
                loadingDialog?.let { dialog ->
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.loadingIcon.clearAnimation()
                    dialog.loadingIcon.startAnimation(dialog.spinAnimation)
                    dialog.show()
                }
            }
            .doFinally(Action { activity?.runOnUiThread { loadingDialog?.dismiss() } })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { apps ->
                    this@AppManagerFragment.appItems.clear()
                    this@AppManagerFragment.appItems.addAll(apps)
                },
                Consumer<Throwable> { },
                Action {
                    // On completion, this app's own package and items with a file size of 0 are
                    // filtered out. For example, items of 0, 10 and 20 bytes publish two apps.
                    val selectionState = this.viewModel
                    val sizedApps = LinkedHashSet<ItemInfo>()
                    for (item in this.appItems) {
                        if (item.id != ContextUtils.getAppContext().packageName && item.fileSize != 0L) {
                            sizedApps.add(item)
                        }
                    }
                    // setValue needs the main thread, which observeOn guarantees here.
                    selectionState.selectedItems.setValue(sizedApps)
                })
    }

    /**
     * Sorts the given set in place by key, using the same copy, clear and refill approach as
     * applySort; an empty set or an unknown key leaves it unchanged.
     */
    fun sortSet(set: MutableSet<ItemInfo>, sort: String) {

        if (set.isEmpty()) {
            return
        }

        when (sort) {
            oOO0o0O.o0OOooO0(byteArrayOf(), 245) -> {
                val sortedList = set.sortedWith(FileSizeComparator<ItemInfo>()) as MutableList<ItemInfo>
                set.clear()
                set.addAll(sortedList)
            }

            oOO0o0O.o0OOooO0(byteArrayOf(), 171) -> {
                val sortedList = set.sortedWith(ItemPriorityComparator<ItemInfo>()) as MutableList<ItemInfo>
                set.clear()
                set.addAll(sortedList)
            }
        }
    }

    /**
     * Reports an event, shows the given items and replaces the item check listener; the adapter
     * must already exist.
     */
    fun refreshAppList(items: MutableSet<ItemInfo>) {
        val eventName = oOO0o0O.o0OOooO0(byteArrayOf(), 250)
        EventReporter.reportSingleEvent(eventName)
        appListAdapter.updateItems(items)
        appListAdapter.setItemCheckListener(NoOpIntListener())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the registration done in onStart.
        requireContext().unregisterReceiver(this.packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps repeated resumes from stacking several FilterChangeListener
        // observers.
        viewModel.statusText.removeObservers(viewLifecycleOwner)
        viewModel.statusText.observe(viewLifecycleOwner,
            FilterChangeListener<String>(this))
        // Covers resumes that happen before the first load has been started.
        if (this.initialized == false) {
            this.loadApps()
        }
        // The search text is cleared while a load is in progress.
        if (this.viewModel.isLoading.value == true) {
            this.searchInput.setText("")
        }
    }
}
