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
        val fragment = manager?.getCurrentFragment()

        when (fragment) {
            is UseFrequencyFragment -> {
                host.viewModel.adapters[1]?.refresh()
            }

            is AppManagerFragment -> {
                host.viewModel.adapters[2]?.refresh()
            }

            else -> {
                host.viewModel.adapters[3]?.refresh()
            }
        }
    }
}
