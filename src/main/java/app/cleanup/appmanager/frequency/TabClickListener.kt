/*
 * On click, reports a tracking event and then calls uninstallSelected on the item list that
 * matches the pager's current fragment.
 */
package app.cleanup.appmanager.frequency

import android.view.View
import app.manager2.AppManagerActivity
import app.support.ByteStringDecoder
import tx.clean.tracking.EventReporter

/**
 * 点击后刷新当前页面的列表
 */
class TabClickListener(private val host: AppManagerActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val event = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 7)
        EventReporter.reportSingleEvent(event)
        val manager = host.pagerAdapter
        val fragment = manager.currentFragment

        // UseFrequencyFragment uses key 1 and AppManagerFragment uses key 2. Any other fragment,
        // or null, uses key 3, and a missing key does nothing.
        when (fragment) {
            is UseFrequencyFragment -> {
                host.viewModel.itemsById[1]?.uninstallSelected()
            }

            is AppManagerFragment -> {
                host.viewModel.itemsById[2]?.uninstallSelected()
            }

            else -> {
                host.viewModel.itemsById[3]?.uninstallSelected()
            }
        }
    }
}
