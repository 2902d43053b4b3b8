package app.di.factory

import ad.codes.naming.AdConfig
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.di.baseAppComponent
import app.feed.listener.FeedListener

class NewsPagerAdapter(
	fm: FragmentManager,
	lifecycle: Lifecycle,
	val items: List<StatusRecord>,
	val listener: FeedListener,
	val settings: AdConfig,
	val autoSelect: Boolean,
) : FragmentStateAdapter(fm, lifecycle) {
	override fun getItemCount() = items.size
	override fun createFragment(position: Int): Fragment {
		// Each page lists the articles of its own channel: its injector builds the page's source, reporter and view model factory.
		val channel = items[position]
		val next = NewsFeedListFragment().also {
			it.listener = listener
			Binder().module(ContextChannelModule(channel.code, baseAppComponent.context, channel.name)).build().attach(it)
			it.onUserVisibleChanged = if (autoSelect) NewsFeedListFragment.OptimizedVisibleChangedObserver(it) else null
		}
		return next
	}
}
