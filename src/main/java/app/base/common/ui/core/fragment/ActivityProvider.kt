package app.base.common.ui.core.fragment

import androidx.fragment.app.FragmentActivity
import app.feed.listener.FeedListener

// Hands the news list pages their host activity, once it is there.
class ActivityProvider(val activity: Lazy<FragmentActivity>) : FeedListener
