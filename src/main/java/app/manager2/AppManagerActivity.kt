/*
 * Runs an app-manager screen with a tab strip tied to a two-page ViewPager, a search field, an
 * uninstall button and per-tab sort popups. onCreate binds the views, gets the SelectionState view
 * model and attaches listener objects, each built with this activity. showPopup reads the view
 * model's selectedLive map to pre-check a popup's two radio buttons, and updateTabView swaps in a
 * fresh custom view for one tab. dispatchTouchEvent hides the soft keyboard when a press lands
 * outside the focused text field, and onResume logs whether an app-op check passed.
 */
package app.manager2

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.common.text.codec.impl.StringDecoder
import com.xuandroidaar.xrnctspark.R
import app.download.state.SelectionState
import app.feature.cleanup.appmanager.log.Logger
import app.cleanup.list.TabPagerAdapter
import app.cleanup.appmanager.frequency.AppInstallTimeFragment
import app.cleanup.appmanager.frequency.AppManagerFragment
import app.cleanup.appmanager.frequency.CloseClickListener
import app.cleanup.appmanager.frequency.ExpandClickListener
import app.cleanup.appmanager.frequency.FocusExpandListener
import app.cleanup.appmanager.frequency.PopupDismissListener
import app.cleanup.appmanager.frequency.RadioChoiceListener
import app.cleanup.appmanager.frequency.SearchTextObserver
import app.feature.cleanup.appmanager.ui.page.SearchTextWatcher
import app.cleanup.appmanager.frequency.NoopBooleanObserver
import app.cleanup.appmanager.frequency.NoopMapObserver
import app.cleanup.appmanager.frequency.TabClickListener
import app.cleanup.appmanager.frequency.TabSelectionListener
import lib.text.TextDecoder
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ARouter registers this activity under the given path, so callers can open it by route instead of
 * by class.
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val initialValue = 0
    }

    /**
     * Obtained through ViewModelProvider in onCreate, so it is scoped to this activity and
     * outlives configuration changes; showPopup reads its selectedLive map with integer keys 1 to
     * 6.
     */
    lateinit var viewModel: SelectionState

    // 标题栏
    private lateinit var titleLayout: LinearLayout

    /**
     * Both are nullable, so every use goes through a safe call and does nothing if the layout
     * lacks the view.
     */
    private var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null

    // 搜索部分
    lateinit var searchEditText: EditText
    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView

    lateinit var middleText: LinearLayout

    private lateinit var uninstallButton: LinearLayout
    lateinit var sizeText: TextView

    // 工具栏
    private lateinit var toolbar: Toolbar

    // 弹窗
    var popupWindow: PopupWindow? = null
    /**
     * Built in onCreate over the fragments list and set as the ViewPager adapter.
     */
    lateinit var pagerAdapter: TabPagerAdapter

    // Tab标签
    private lateinit var firstTab: TabLayout.TabView
    private lateinit var secondTab: TabLayout.TabView
    private lateinit var thirdTab: TabLayout.TabView

    /**
     * Page order is fixed in onCreate: AppManagerFragment at index 0, AppInstallTimeFragment at
     * index 1.
     */
    var fragments: ArrayList<Fragment>? = null


    // 单击隐藏键盘
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the press itself is checked, so moves and releases during the same gesture never
        // trigger another hide.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            val v: View? = currentFocus
            var shouldHide = false
            if (v != null && v is EditText) {
                // getLocationInWindow yields window coordinates, which match ev.x and ev.y at the
                // activity level. Example: a field at left 40, top 300, size 600 by 120 gives
                // right 640 and bottom 420; a tap at (700, 350) is outside, so the keyboard is
                // hidden.
                val leftTop = intArrayOf(0, 0)
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop)
                val left: Int = leftTop.get(0)
                val top: Int = leftTop.get(1)
                val bottom: Int = top + v.getHeight()
                val right: Int = left + v.getWidth()
                // The bounds are strict, so a tap exactly on an edge, such as x = 40, also counts
                // as outside.
                shouldHide = !(ev.x > left && ev.x < right
                        && ev.y > top && ev.y < bottom)
            }
            if (shouldHide) {
                hideKeyboard(v?.windowToken)
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        val window: Window = window
        // A transparent status bar plus the stable and fullscreen layout flags let the content
        // draw behind the status bar.
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Cutout mode exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        titleLayout = findViewById(R.id.title_layout)
        toolbar = findViewById(R.id.header_toolbar)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabs)

        // 初始化搜索框部分
        searchEditText = findViewById(R.id.search)
        searchButton = findViewById(R.id.search_button)
        searchCloseButton = findViewById(R.id.search_close_button)
        middleText = findViewById(R.id.middle_text)
        val uninstallLayout: LinearLayout = findViewById(R.id.unInstall_btn)
        sizeText = findViewById(R.id.unInstall_btn_size)
        // Looks up the same id as uninstallLayout, and the non-null assertion throws at once if
        // the layout lacks that view.
        uninstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!
        // 配置ViewModel
        viewModel = ViewModelProvider(this).get(SelectionState::class.java)
        viewModel.lastError.observe(this, SearchTextObserver<String>(this))
        viewModel.selectedLive.observe(this, NoopMapObserver)
        viewModel.isLoading.observe(this, NoopBooleanObserver)
        titleLayout.setBackgroundResource(android.R.color.transparent)
        toolbar.navigationIcon = resources.getDrawable(R.drawable.app_manager_back, null)
        toolbar.setNavigationOnClickListener(CloseClickListener(this))
        toolbar.setTitleTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 191)))
        toolbar.title = TextDecoder.decode(byteArrayOf(), 191)

        searchEditText.onFocusChangeListener =
            FocusExpandListener(this)
        searchCloseButton.setOnClickListener(ExpandClickListener(this))
        // 监听输入框内容变化
        searchEditText.addTextChangedListener(SearchTextWatcher(this))

        // 应用卸载按钮
        uninstallButton.setOnClickListener(TabClickListener(this))
        // Three labels are built and the first is removed, so exactly two tabs are created, in the
        // same order as the two pages.
        val tabItems = mutableListOf(
            TextDecoder.decode(byteArrayOf(), 77),
            StringDecoder.decode(byteArrayOf(), 94),
            StringDecoder.decode(byteArrayOf(), 154)
        )
        tabItems.removeAt(0)
        for (i in tabItems.indices) {
            tabLayout?.let {
                val tab = it.newTab()
                tab.text = tabItems[i]
                // The second argument is true only while the strip is empty, so just the first tab
                // added starts selected.
                it.addTab(tab, (it.tabCount == 0))
            }
        }
        val popWindowId = R.drawable.app_manager_pop_up
        // A second pass replaces each tab's default content with the inflated item layout; index i
        // lines up with the tabs because they were added in the same order.
        for (i in 0 until tabItems.size) {
            val tabView =
                LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val tabText: TextView = tabView.findViewById(R.id.tv)
            val tabCheckbox: ImageView = tabView.findViewById(R.id.popup_item_checkbox)
            tabText.text = tabItems[i]
            tabCheckbox.background =
                resources.getDrawable(popWindowId)
            tabLayout?.getTabAt(i)?.let { tab ->
                tab.customView = tabView
            }
        }
        val tab = tabLayout?.getTabAt(0)
        val tab1 = tabLayout?.getTabAt(1)

        // 记录下出现弹窗的tab标签
        firstTab = tab?.view!!
        secondTab = tab1?.view!!
        fragments = ArrayList()
        fragments!!.add(AppManagerFragment())
        fragments!!.add(AppInstallTimeFragment())
        pagerAdapter = TabPagerAdapter(supportFragmentManager, fragments!!)
        viewPager?.adapter = pagerAdapter
        viewPager?.setCurrentItem(0)
        // A limit of 3 is above the two pages, so both fragments stay alive while the user swipes.
        viewPager?.offscreenPageLimit = 3
        // Swipes move the tab indicator through this listener, while TabSelectionListener handles
        // taps on the tabs themselves.
        viewPager?.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabLayout
            )
        )
        tabLayout?.let {
            val tabSelectedListener =
                TabSelectionListener(this)
            it.addOnTabSelectedListener(tabSelectedListener)
        }
    }

    // 按排序类型弹出选项弹窗，并勾选已选中的选项
    fun showPopup(type: String) {
        val inflater = LayoutInflater.from(this)
        // The type string picks one of three popup layouts, and any unmatched type falls back to
        // the last one.
        val layoutId = when (type) {
            StringDecoder.decode(byteArrayOf(), 243) -> R.layout.cleanup_app_manager_popup_window_use_frequency
            TextDecoder.decode(byteArrayOf(), 106) -> R.layout.cleanup_app_manager_popup_window_app_size
            else -> R.layout.cleanup_app_manager_popup_window_install_time
        }
        val popupView: View = inflater.inflate(layoutId, null)
        val firstButton: RadioButton = popupView.findViewById(R.id.btnOne)
        val secondButton: RadioButton = popupView.findViewById(R.id.btnTwo)
        // Each type owns a pair of selectedLive keys, (1,2), (3,4) or (5,6), for the first and
        // second button; if the map is null or a key is missing, that button stays unchecked.
        when (type) {
            StringDecoder.decode(byteArrayOf(), 149) -> {
                if (viewModel.selectedLive.value?.get(1) == true) {
                    firstButton.isChecked = true
                }
                if (viewModel.selectedLive.value?.get(2) == true) {
                    secondButton.isChecked = true
                }
            }
            StringDecoder.decode(byteArrayOf(), 213) -> {
                if (viewModel.selectedLive.value?.get(3) == true) {
                    firstButton.isChecked = true
                }
                if (viewModel.selectedLive.value?.get(4) == true) {
                    secondButton.isChecked = true
                }
            }
            else -> {
                if (viewModel.selectedLive.value?.get(5) == true) {
                    firstButton.isChecked = true
                }
                if (viewModel.selectedLive.value?.get(6) == true) {
                    secondButton.isChecked = true
                }
            }
        }
        // 设置弹出框中的RadioGroup
        val popupRadioGroup: RadioGroup = popupView.findViewById(R.id.popupList)
        // Sizes are in pixels: 100 wider than the first tab and 200 tall.
        popupWindow = PopupWindow(
            popupView,
            firstTab.width + 100,
            200
        ) // 设置宽度和高度
        // A background drawable is set together with outside-touchable, so a tap outside the popup
        // dismisses it.
        popupWindow!!.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_pop_window)) // 设置弹窗的背景
        popupWindow!!.isOutsideTouchable = true
        // A type that matches none of these branches creates the window but never shows it.
        when (type) {
            StringDecoder.decode(byteArrayOf(), 98) -> popupWindow!!.showAsDropDown(firstTab, 0, 0)
            StringDecoder.decode(byteArrayOf(), 129) -> popupWindow!!.showAsDropDown(thirdTab, 0, 0)
            TextDecoder.decode(byteArrayOf(), 67) -> popupWindow?.showAsDropDown(secondTab, 0, 0)
        }
        // 绑定监听器
        popupRadioGroup.setOnCheckedChangeListener(RadioChoiceListener(this, type))
        popupWindow?.setOnDismissListener(PopupDismissListener(this, type))
    }

    // 更新指定位置tab的图标和文字
    fun updateTabView(iconRes: Int, position: Int) {
        // The same two-label list as in onCreate is rebuilt, so position must be 0 or 1; any other
        // value throws IndexOutOfBoundsException at tabItems[position].
        val tabItems = mutableListOf(
            TextDecoder.decode(byteArrayOf(), 67),
            StringDecoder.decode(byteArrayOf(), 70),
            StringDecoder.decode(byteArrayOf(), 85)
        )
        tabItems.removeAt(0)
        val tabView: View =
            LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
        val tabText: TextView = tabView.findViewById(R.id.tv)
        val tabCheckbox: ImageView = tabView.findViewById(R.id.popup_item_checkbox)
        tabCheckbox.background = resources.getDrawable(iconRes)
        tabText.text = tabItems[position]
        // The old custom view is cleared before the new one is attached, so the tab ends up
        // holding only the fresh view with the given icon.
        tabLayout?.getTabAt(position)?.customView = null
        tabLayout?.getTabAt(position)?.customView = tabView
    }

    override fun onResume() {
        super.onResume()
        val tag = StringDecoder.decode(byteArrayOf(), 174)
        val message = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 132))
        val appOps = getSystemService(TextDecoder.decode(byteArrayOf(), 166)) as AppOpsManager
        // checkOpNoThrow returns a mode instead of throwing on an unknown op, and Process.myUid
        // with packageName checks this app itself.
        val mode = appOps.checkOpNoThrow(
            TextDecoder.decode(byteArrayOf(), 113), Process.myUid(), packageName
        )
        // MODE_DEFAULT defers to the permission check; any other mode counts as granted only when
        // it is MODE_ALLOWED.
        val granted = if (mode == AppOpsManager.MODE_DEFAULT) {
            checkCallingOrSelfPermission(StringDecoder.decode(byteArrayOf(), 48)) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
        // The result is appended as true or false to the message and written through Logger under
        // the tag.
        Logger.log(tag, message.append(granted).toString())
    }

    fun hideKeyboard(windowToken: IBinder?) {
        // A null token means no focused window to hide the keyboard from, so the call does
        // nothing.
        if (windowToken != null) {
            val imm =
                getSystemService(TextDecoder.decode(byteArrayOf(), 199))
                        as InputMethodManager
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with a forced show.
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
