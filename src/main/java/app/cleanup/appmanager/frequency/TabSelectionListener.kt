/*
 * Keeps the activity's pager and view-model selection in step with the TabLayout. Selecting a tab
 * moves the pager and sets selection flag 3 for the first tab or flag 5 for the second.
 * Reselecting a tab opens a popup for the current fragment type unless one is already showing,
 * then puts the drop-down icon on the tab view.
 */
package app.cleanup.appmanager.frequency

import com.xuandroidaar.xrnctspark.R
import app.util.text.ByteStringDecoder
import com.google.android.material.tabs.TabLayout
import app.manager2.AppManagerActivity

class TabSelectionListener(
    val owner: AppManagerActivity
) : TabLayout.OnTabSelectedListener {
	override fun onTabSelected(tab: TabLayout.Tab?) {
		val pos = tab?.position
		if (pos != null) {
			owner.viewPager?.currentItem = pos
			val kind = owner.viewModel.selectedLive.value
			// Clearing first leaves only the new flag set, and a third or later tab ends with no
			// flag set.
			kind?.clear()
			if (pos == 0) {
				owner.viewModel.setSelected(3, true)
			} else if (pos == 1) {
				owner.viewModel.setSelected(5, true)
			}
		}
	}
	
	override fun onTabReselected(tab: TabLayout.Tab?) {
		// 从 owner 中获取当前 Fragment
		val fragment = owner.pagerAdapter?.currentFragment
		if (fragment is UseFrequencyFragment) {
			// “使用频率”的下拉
			if (owner.popupWindow == null || !owner.popupWindow!!.isShowing) {
				owner.showPopup(ByteStringDecoder.decode(byteArrayOf(), 18))
			}
			owner.updateTabView(R.drawable.app_manager_pop_down, 0)
		} else if (fragment is AppManagerFragment) {
			// “清理管理”的下拉
			if (owner.popupWindow == null || !owner.popupWindow!!.isShowing) {
				owner.showPopup(ByteStringDecoder.decode(byteArrayOf(), 79))
			}
			owner.updateTabView(R.drawable.app_manager_pop_down, 0)
		} else if (fragment is AppInstallTimeFragment) {
			// “安装时间”的下拉
			if (owner.popupWindow == null || !owner.popupWindow!!.isShowing) {
				owner.showPopup(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 190))
			}
			// Only this branch passes 1 instead of 0.
			owner.updateTabView(R.drawable.app_manager_pop_down, 1)
		}
    }
    
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
