/*
 * Rebuilds a tab host's tab bar from a list of channel records. Only records whose isOk returns
 * true become tabs, and each tab gets a scalable text label. The filtered list is then stored on
 * the host and in its pending slot, a ready task is launched in the host's scope, and the error
 * state is hidden.
 */
package app.di.factory

import androidx.core.content.ContextCompat
import com.xuandroidaar.xrnctspark.R
import app.di.factory.databinding.NewsFeedTabBinding
import app.di.log.NewsLog
import app.scope.lifecycle.HostScopes
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

class TabsUpdater<T>(
	val host: NewsFeedTabFragment,
) : Consumer<Any> {
	override fun accept(t: Any) {
		val list = t as List<StatusRecord>
		val logger = NewsLog.logger()
		val bs = byteArrayOf()
		var i1 = bs.size - 1
		while (i1 >= 1) {
			val i = i1 - 1
			bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
			i1 = i
		}
		if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 7).toByte()
		logger.info("${String(bs, Charsets.UTF_8)} ${list.size}")
		val tabs = (host.binding as NewsFeedTabBinding).tabLayout
		// Existing tabs are removed first so that repeated updates do not add duplicate tabs.
		tabs.removeAllTabs()
		val visible = list.filter { it.isOk() }
		visible.forEach {
			val tab = tabs.newTab()
			val context = host.requireContext()
			val view = TextScaleTextView(context)
			val scaleHelper = view.scaleHelper
			scaleHelper.baseTextSize = 18f
			scaleHelper.textSizeUnit = 1
			// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the label is 18dp times the current scale;
			// for example, a scale of 1.5 gives 27dp.
			scaleHelper.textView.setTextSize(1, scaleHelper.scale * 18f)
			view.text = it.name
			view.setTextColor(ContextCompat.getColorStateList(context, R.color.lsc__news_title_color))
			tab.setCustomView(view)
			tabs.addTab(tab)
		}
		// Both fields hold the filtered list, so tab positions match these records and not the raw
		// input list.
		host.tabItems = visible
		host.pendingTabs.getAndSet(visible)
		val task = TabsReadyCallback(host)
		HostScopes.of(host).launch(task)
		host.showError(false, null)
	}
}
