/*
 * Renders a feed page's load state into its pull-to-refresh layout and its list adapter. On
 * success the adapter gets the data and the spinner stops. While loading, the spinner is shown
 * only if the list is still empty. On error the spinner stops, and if nothing has loaded yet the
 * error view replaces the list and an ad is loaded into that view's ad container with a randomly
 * chosen style.
 */
package app.di.factory

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import ad.loader.request.AdLoader
import app.ad.loader.AdRender
import app.di.factory.adstyle.AdStyles
import app.di.factory.adstyle.PrimaryAdStyle
import app.di.factory.adstyle.SecondaryAdStyle
import app.di.factory.databinding.NewsFeedListBinding
import app.di.log.NewsLog
import app.feed.adapter.FeedAdapter
import app.feed.state.LoadState

class LoadStateObserver<T>(
	val fragment: NewsFeedListFragment,
	val adapter: FeedAdapter,
) : Observer<T> {
	override fun onChanged(obj: T) {
		val next = obj as LoadState
		val binding = (fragment.binding as NewsFeedListBinding).refreshLayout
		if (next.isSuccess()) {
			adapter.setItems(next.data)
			binding.isRefreshing = false
			val logger = NewsLog.logger()
			val bs = byteArrayOf()
			var i2 = 14
			while (i2 >= 1) {
				val i1 = i2 - 1
				bs[i2] = (bs[i2].toInt() xor bs[i1].toInt()).toByte()
				i2 = i1
			}
			bs[0] = (61 xor bs[0].toInt()).toByte()
			logger.debug(String(bs, Charsets.UTF_8))
		} else if (next.isLoading()) {
			// A list that already has items keeps its current refreshing state, so only a first
			// load turns the spinner on here.
			if (adapter.itemCount == 0) {
				binding.isRefreshing = true
			}
		} else if (next.isError()) {
			binding.isRefreshing = false
			// If items are already shown, an error leaves them on screen and only stops the
			// spinner.
			if (adapter.itemCount == 0) {
				binding.clearStates()
				binding.addView(binding.errorHolder.root)
				val root = binding.errorView.root
				// the empty error view hosts an ad slot
				root.findViewById<FrameLayout>(R.id.ad_container)?.also { slot ->
					slot.removeAllViews()
					val adLoader = AdLoader.getInstance()
					val bs = byteArrayOf()
					var i2 = 11
					while (i2 >= 1) {
						val i1 = i2 - 1
						bs[i2] = (bs[i2].toInt() xor bs[i1].toInt()).toByte()
						i2 = i1
					}
					bs[0] = (202 xor bs[0].toInt()).toByte()
					val adName = String(bs, Charsets.UTF_8)
					val render = AdRender.create(slot)
					// The ad load is bound to the fragment's view lifecycle rather than to the
					// fragment itself.
					val lifecycleOwner = fragment.viewLifecycleOwner
					// pick one of the configured ad styles at random
					val styles = AdStyles.TYPES
					// Math.random() returns a value in [0, 1), so the index runs from 0 to size -
					// 1; for example, with 4 styles a draw of 0.9 gives index 3.
					val style = styles[(Math.random() * styles.size).toInt()]
					adLoader.loadAd(
						adName,
						render,
						lifecycleOwner,
						when (style) {
							// Styles 1 and 2, and any unlisted value, all use PrimaryAdStyle; only
							// 3 selects SecondaryAdStyle.
							1 -> PrimaryAdStyle()
							2 -> PrimaryAdStyle()
							3 -> SecondaryAdStyle()
							else -> PrimaryAdStyle()
						},
						callback = AdCallback.instance,
					)
				}
			}
			val logger = NewsLog.logger()
			val bs = byteArrayOf()
			var i2 = 23
			while (i2 >= 1) {
				val i1 = i2 - 1
				bs[i2] = (bs[i2].toInt() xor bs[i1].toInt()).toByte()
				i2 = i1
			}
			bs[0] = (18 xor bs[0].toInt()).toByte()
			logger.debug(String(bs, Charsets.UTF_8))
		}
	}
}
