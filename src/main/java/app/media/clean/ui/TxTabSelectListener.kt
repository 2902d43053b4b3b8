package app.media.clean.ui

import app.kv.strings.StringDecoder as ConstantDecoder
import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

/**
 * Tab 切换监听的封装
 */
class TxTabSelectListener : TabLayout.oo0OoOo0 {
   override fun oOO0o0O(tab: TabLayout.ooO00Ooo?) {
      val customView = tab?.oo0OoOo0
      if (customView == null) {
         throw NullPointerException(ConstantDecoder.decode(byteArrayOf(), 147))
      } else {
         (customView as TxTab).showSortPopup()
      }
   }

   override fun o0OOOOoO(tab: TabLayout.ooO00Ooo?) {
   }

   override fun o0OoOoOO(tab: TabLayout.ooO00Ooo?) {
   }
}
