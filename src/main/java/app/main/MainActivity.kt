/*
 * Hosts the main tabbed screen. initView registers the tab providers with the shared
 * TabSettingsService, binds the TabLayout to the ViewPager through TabsManager and subscribes to
 * local broadcasts, while getTabs builds the visible tab list from the remote tab settings.
 * loadData queues tab guide popups and selects the configured default tab. The first non-null
 * onTabSelected call runs handleDeepLink, which turns the stored launch URI into a mode choice and
 * a follow-up broadcast. Incoming broadcasts either switch tabs through TabsManager or open routes
 * with ARouter, and dataUri is the state shared between launch, onNewIntent and deep-link
 * handling.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.core.arch.page.contract.PageHost
import app.core.arch.page.live.observer.SafeObserver
import app.kits.core.base.EventTracker
import app.kits.core.base.remote.RemoteSwitch
import app.kits.core.ui.screen.adapter.ScreenAdapter
import app.kits.core.ui.tabs.TabBadge
import app.kits.core.ui.tabs.TabsHost
import app.kits.core.ui.tabs.TabsUpdateObserver
import app.kits.core.ui.tabs.item.TabStyle
import app.settings.core.mode.current.ModelHolder
import app.settings.core.tabs.service.TabSettingsService
import app.sidebar.items.ChatTabItem
import app.sidebar.items.FeedTabItem
import app.sidebar.items.LogoutTabItem
import app.sidebar.items.NoticeTabItem
import app.sidebar.items.ProfileTabItem
import app.sidebar.items.SettingsTabItem
import app.sidebar.items.Type1500TabItem
import app.sidebar.items.Type200TabItem
import app.sidebar.items.Type300TabItem
import app.sidebar.items.Type500TabItem
import app.sidebar.items.Type502TabItem
import app.sidebar.items.Type600TabItem
import app.sidebar.items.Type701TabItem
import app.sidebar.items.Type800TabItem
import app.strings.build.core.impl.TextBuilders
import app.strings.cipher.core.impl.StringDecoder
import app.ui.base.binding.BaseViewModel
import app.ui.base.binding.page.BaseBindingActivity
import app.ui.common.launcher.PageLauncher
import app.ui.common.log.Logger
import app.ui.dialog.confirm.ConfirmDialogFragment
import app.ui.dialog.loader.SyncManager
import app.ui.main.databinding.ActivityMainBinding
import app.ui.main.tab.provider.items.QuebecTab
import app.ui.main.tab.provider.items.RomeoTab
import app.ui.main.tab.provider.items.SierraTab
import app.ui.main.tab.provider.items.TangoTab
import app.ui.main.tab.provider.items.Type100Tab
import app.ui.main.tab.provider.items.Type101Tab
import app.ui.main.tab.provider.items.UniformTab
import app.ui.main.tab.provider.items.VictorTab
import app.ui.main.tab.provider.items.WhiskeyTab
import app.ui.main.vm.MainViewModel
import app.ui.main.vm.MainViewModelFactory
import app.ui.main.vm.PrimaryTabGuide
import app.ui.main.vm.SecondaryTabGuide
import app.ui.model.TabItem
import app.ui.popup.queue.PopupQueue
import app.ui.popup.task.PopupTask
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_common.utils.Model
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.pipe.h5.H5Play
import com.vellafen.wifispeed.manager.GuideLifecycle
import com.xuandroidaar.xrnctspark.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.decode.TextDecoder

/**
 * Registered with ARouter under this path, so other modules can open it by route rather than by
 * class.
 */
@Route(path = "/app/main")
class MainActivity : BaseBindingActivity(), TabsHost, PageHost,
    ConfirmDialogFragment {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 128)
        }
    }

    /**
     * Launch URI as a string, set in initData and replaced on each onNewIntent; when the intent
     * carries no data it is null and handleDeepLink does nothing.
     */
    private var dataUri: String? = null
    /**
     * Built on first use with this activity passed twice; initView then reaches the tab layout,
     * the pager and the lifecycle through its host and owner properties.
     */
    private val tabsManager: TabsManager by lazy { TabsManager(this, this) }
    override fun getLayoutId(): Int = R.layout.hol
    /**
     * Stays true until the first non-null tab selection, which uses it to run handleDeepLink once
     * per activity instance; later links arrive through onNewIntent.
     */
    private var firstLoad: Boolean = true
    /**
     * Built through MainViewModelFactory and this activity's ViewModelStore, so the same
     * MainViewModel survives configuration changes.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(viewModelStore, MainViewModelFactory()).get(MainViewModel::class.java)

    /**
     * Returns null when there are no settings or no tab entries. Otherwise it returns the
     * configured tabs in settings order, skipping entries flagged for review while review mode is
     * on and entries whose type has no registered provider. For example, settings listing types 3,
     * 4 and 9 with only 3 and 4 registered give two tabs.
     */
    override fun getTabs(): List<TabItem>? {
        val centrService = TabSettingsService.get()
        val cfSettings = centrService.settings
        if (cfSettings == null) {
            Logger.d(TextDecoder.decode(byteArrayOf(), 53), StringDecoder.decode(byteArrayOf(), 83))
            return null
        }
        val tabSettings = cfSettings.tabs
        if (tabSettings.isNullOrEmpty()) {
            Logger.d(StringDecoder.decode(byteArrayOf(), 107), StringDecoder.decode(byteArrayOf(), 252))
            return null
        }
        val result = mutableListOf<TabItem>()
        tabSettings.forEach {
            // Some tabs stay hidden while in review mode
            if (it.reviewFlag == 1 && RemoteSwitch.isReviewMode()) {
                return@forEach
            }
            val tabTab = it.type
            // A type missing from tabMap means no provider was registered for it in initView, so
            // the entry is dropped without a log.
            val tab = centrService.tabMap[tabTab] ?: return@forEach
            // A null configured name falls back to the provider's default title. The title is
            // written onto the object stored in tabMap itself, so the stored provider keeps the
            // new title.
            val name = it.name ?: tab.defaultTitle
            tab.title = name
            result.add(tab)
        }
        return result
    }

    override fun initData(bundle: Bundle?) {
        // Only stored here; handleDeepLink acts on it later, on the first tab selection.
        dataUri = intent.data?.toString()
        Logger.d(
            TextDecoder.decode(byteArrayOf(), 18),
            StringDecoder.decode(byteArrayOf(), 144) + dataUri + StringDecoder.decode(byteArrayOf(), 178) + bundle
        )
        ScreenAdapter.attach(this)
        EventTracker.report(StringDecoder.decode(byteArrayOf(), 81))

        // Finishes this activity whenever the callback reports a home-key press, so the main
        // screen is not left in the background.
        KHReceiver(object : KHReceiver.Callback {
            override fun onHomeKey(reason: String) {
                finish()
            }
        }).register(this)

        lifecycle.addObserver(GuideLifecycle.instance)
        val syncRepository = SyncManager.repository
        // Runs on GlobalScope, so the sync is not cancelled when this activity is destroyed.
        GlobalScope.launch {
            syncRepository.sync()
        }
    }

    override fun getTabLayout(): TabLayout {
        return (viewBinding as ActivityMainBinding).tabLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call at the end of initView.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored URI, or sets it to null when the new intent has no data, and handles
        // it at once instead of waiting for a tab selection.
        dataUri = intent?.data?.toString()
        handleDeepLink()
    }

    /**
     * Receives the local broadcasts registered in initView and maps each action to a tab selection
     * or an ARouter route. Null intents and null actions are ignored, and unmatched actions fall
     * to the empty else.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return

            val action = intent.action ?: return

            Logger.d(StringDecoder.decode(byteArrayOf(), 136), StringDecoder.decode(byteArrayOf(), 108) + action)

            // Bring this screen back to the front before handling the action
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                startActivity(Intent(this@MainActivity, MainActivity::class.java))
            }

            when (action) {
                StringDecoder.decode(byteArrayOf(), 28) -> {
                    val widget = ARouter.getInstance()
                        .build(TextDecoder.decode(byteArrayOf(), 114)).navigation()
                    // navigation() returns the routed object, and it is used only if it implements
                    // H5Play; otherwise the safe cast yields null and nothing runs.
                    val h5 = widget as? H5Play
                    h5?.canPlay(this@MainActivity)
                }
                TextDecoder.decode(byteArrayOf(), 204) -> {
                    tabsManager.selectTab(4)
                }
                TextDecoder.decode(byteArrayOf(), 219) -> {
                    tabsManager.selectTab(100)
                    tabsManager.selectTab(101)
                }
                // Each branch with two actions opens the same route for either action.
                TextDecoder.decode(byteArrayOf(), 124),
                StringDecoder.decode(byteArrayOf(), 121) -> {
                    ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 159)).navigation()
                }
                TextDecoder.decode(byteArrayOf(), 252),
                StringDecoder.decode(byteArrayOf(), 16) -> {
                    ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 100)).navigation()
                }
                TextDecoder.decode(byteArrayOf(), 140),
                TextDecoder.decode(byteArrayOf(), 2) -> {
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 107)).navigation()
                }
                TextDecoder.decode(byteArrayOf(), 52) -> {
                    tabsManager.selectTab(300)
                }
                TextDecoder.decode(byteArrayOf(), 111) -> {
                    tabsManager.selectTab(200)
                }
                StringDecoder.decode(byteArrayOf(), 96) -> {
                    tabsManager.selectTab(3)
                }
                else -> {}
            }
        }
    }

    /**
     * Draws content under a transparent status bar and, from API 28, into the display cutout on
     * short edges.
     */
    override fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // TabStyle values are set before refreshTabs below builds the tabs.
        TabStyle.textSize = 12.0f
        TabStyle.selectedColor = R.color.j2w

        (viewBinding as ActivityMainBinding).viewPager.offscreenPageLimit = 5

        // Each provider has to be registered before getTabs reads tabMap, because getTabs drops
        // any settings entry whose type is missing there.
        TabSettingsService.get().register(SettingsTabItem())
        TabSettingsService.get().register(NoticeTabItem())
        TabSettingsService.get().register(Type100Tab())
        TabSettingsService.get().register(Type101Tab())
        TabSettingsService.get().register(FeedTabItem())
        TabSettingsService.get().register(Type200TabItem())
        TabSettingsService.get().register(ChatTabItem())
        TabSettingsService.get().register(Type300TabItem())
        TabSettingsService.get().register(Type500TabItem())
        TabSettingsService.get().register(Type502TabItem())

        TabSettingsService.get().register(Type600TabItem())
        TabSettingsService.get().register(ProfileTabItem())
        TabSettingsService.get().register(Type701TabItem())

        TabSettingsService.get().register(Type800TabItem())
        TabSettingsService.get().register(LogoutTabItem())
        TabSettingsService.get().register(Type1500TabItem())
        TabSettingsService.get().register(QuebecTab())
        TabSettingsService.get().register(RomeoTab())
        TabSettingsService.get().register(SierraTab())
        TabSettingsService.get().register(TangoTab())

        TabSettingsService.get().register(UniformTab())
        TabSettingsService.get().register(VictorTab())
        TabSettingsService.get().register(WhiskeyTab())

        // Bind the tab layout to the pager and follow config updates
        val manager = tabsManager
        // The selection listener and the pager are both attached before refreshTabs fills the
        // tabs.
        manager.host.getTabLayout().addOnTabSelectedListener(manager.tabSelectedListener)
        manager.host.getTabLayout().setupWithViewPager(manager.host.getViewPager())
        manager.refreshTabs()
        // Remote config changes reach TabsManager through TabsUpdateObserver, and the LiveData
        // observation is removed automatically when this activity is destroyed.
        RemoteSwitch.configLiveData().observe(manager.owner, SafeObserver(TabsUpdateObserver(manager)))
        // TabsManager also observes this activity's lifecycle itself.
        manager.owner.lifecycle.addObserver(manager)

        // Twelve actions are registered here. actionReceiver handles the ones that match one of
        // its branches and ignores the rest.
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), 29))
        filter.addAction(TextDecoder.decode(byteArrayOf(), 197))

        filter.addAction(TextDecoder.decode(byteArrayOf(), 250))
        filter.addAction(StringDecoder.decode(byteArrayOf(), 44))

        filter.addAction(StringDecoder.decode(byteArrayOf(), 73))
        filter.addAction(TextDecoder.decode(byteArrayOf(), 53))

        filter.addAction(StringDecoder.decode(byteArrayOf(), 1))
        filter.addAction(TextDecoder.decode(byteArrayOf(), 107))

        filter.addAction(StringDecoder.decode(byteArrayOf(), 92))
        filter.addAction(TextDecoder.decode(byteArrayOf(), 84))

        filter.addAction(StringDecoder.decode(byteArrayOf(), 123))
        filter.addAction(TextDecoder.decode(byteArrayOf(), 95))

        // Going through LocalBroadcastManager means only broadcasts sent inside this app process
        // reach actionReceiver; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter)
    }

    override fun getViewPager(): ViewPager {
        return (viewBinding as ActivityMainBinding).viewPager
    }

    override fun loadData() {
        Logger.d(StringDecoder.decode(byteArrayOf(), 75), StringDecoder.decode(byteArrayOf(), 89))
        val layout = getTabLayout()
        Logger.d(TextDecoder.decode(byteArrayOf(), 50), StringDecoder.decode(byteArrayOf(), 163))
        // Queue a guide popup for the tabs whose title matches
        for (i in 0 until layout.tabCount) {
            // Tabs without text are skipped. Matching ignores case, and a title that matches the
            // first text gets only the primary guide, never both.
            val text = layout.getTabAt(i)?.text ?: continue
            if (text.contains(StringDecoder.decode(byteArrayOf(), 100), true)) {
                // Each matching tab queues its own task, so two matching titles queue two guides.
                PopupQueue.get().offer(PopupTask(1, PrimaryTabGuide(this)))
            } else if (text.contains(TextDecoder.decode(byteArrayOf(), 140), true)) {
                PopupQueue.get().offer(PopupTask(1, SecondaryTabGuide(this)))
            }
        }
        // Marks the badge for tab type 4 with true; onTabSelected later passes false for a tab's
        // type once that tab is selected.
        TabBadge.update(this, 4, true)
        val settings = TabSettingsService.get().settings
        // Missing settings give -1, which skips the selection below, and review mode uses
        // reviewDefaultIndex in place of defaultIndex. For example, with defaultIndex 2 outside
        // review mode, selectTab(2) runs.
        val index = if (settings == null) {
            Logger.d(StringDecoder.decode(byteArrayOf(), 142), TextDecoder.decode(byteArrayOf(), 205))
            -1
        } else if (RemoteSwitch.isReviewMode()) {
            settings.reviewDefaultIndex
        } else {
            settings.defaultIndex
        }
        if (index >= 0) {
            tabsManager.selectTab(index)
        }
    }

    /**
     * Returns after logging when the item is null. Otherwise it clears the tab's badge, runs
     * handleDeepLink on the first selection only, calls onSelected on the registered provider and
     * sets the status bar icon style from the tab's background.
     */
    override fun onTabSelected(i: Int, cf: TabItem?) {
        val tag = TextDecoder.decode(byteArrayOf(), 240)
        val builder = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 59, builder, i)
        Logger.d(tag, builder.append(StringDecoder.decode(byteArrayOf(), 224)).append(cf).toString())
        cf ?: return
        TabBadge.update(this, cf.type, false)
        if (firstLoad) {
            // Cleared before the call, so handleDeepLink runs only once here even if its action
            // leads to another tab selection.
            firstLoad = false
            handleDeepLink()
        }

        val centrService = TabSettingsService.get()
        // Looks up the registered provider by the selected type, and a type with no provider skips
        // onSelected.
        val tab = centrService.tabMap[cf.type]
        tab?.onSelected()

        // On API 23 and up, a light background adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark
        // status bar icons. A dark background keeps the flags initView set, which gives light
        // icons.
        if (Build.VERSION.SDK_INT >= 23) {
            window?.decorView?.let {
                it.systemUiVisibility = if (cf.isDarkBackground()) {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    /**
     * Checks the stored URI against five prefixes in order and acts on the first match only. The
     * first three also select a mode in ModelHolder before broadcasting, the fourth only
     * broadcasts and the fifth opens a page. A null URI or one that matches no prefix does
     * nothing, and dataUri is not cleared, so calling again with the same value repeats the
     * action.
     */
    fun handleDeepLink() {
        dataUri?.let {
            Logger.d(TextDecoder.decode(byteArrayOf(), 200), StringDecoder.decode(byteArrayOf(), 190) + it)
            if (it.startsWith(TextDecoder.decode(byteArrayOf(), 232))) {
                ModelHolder.select(Model.LOTTERY)
                // Sent through LocalBroadcastManager, so only receivers in this process get it,
                // including actionReceiver if the action is one it registered.
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 212)))
            } else if (it.startsWith(TextDecoder.decode(byteArrayOf(), 154))) {
                ModelHolder.select(Model.PHRASE)
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 72)))
            } else if (it.startsWith(TextDecoder.decode(byteArrayOf(), 59))) {
                ModelHolder.select(Model.SCRATCH)
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 157)))
            } else if (it.startsWith(StringDecoder.decode(byteArrayOf(), 24))) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent(StringDecoder.decode(byteArrayOf(), 128)))
            } else if (it.startsWith(TextDecoder.decode(byteArrayOf(), 194))) {
                PageLauncher.instance.open(this)
            }
        }
    }
}
