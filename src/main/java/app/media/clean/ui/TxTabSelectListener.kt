/*
 * Acts only on reselection, opening the TxTab sort popup of the tapped tab; selecting or
 * unselecting a tab does nothing.
 */
package app.media.clean.ui

import app.core.text.codec.strings.ConstantDecoder
import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

/**
 * Tab 切换监听的封装
 */
class TxTabSelectListener : TabLayout.OnTabSelectedListener {
   override fun onTabReselected(tab: TabLayout.Tab?) {
      val customView = tab?.customView
      if (customView == null) {
         // A null tab, or one without a custom view, throws here; a custom view that is not a
         // TxTab fails the cast below.
         throw NullPointerException(ConstantDecoder.decode(byteArrayOf(), 147))
      } else {
         (customView as TxTab).showSortPopup()
      }
   }

   override fun onTabUnselected(tab: TabLayout.Tab?) {
   }

   override fun onTabSelected(tab: TabLayout.Tab?) {
   }
}
