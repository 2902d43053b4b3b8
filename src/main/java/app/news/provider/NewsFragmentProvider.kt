package app.news.provider

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.dp.ui.content.NewsContainerFragment
import app.model3.ResultCallback
import app.text.plain.codec.bytes.ByteStringDecoder
import app.ui.navigation.FragmentProvider

// The news module's pages for FragmentNavigator: the news container for a position (its tab type) and a tag (its page id).
class NewsFragmentProvider : FragmentProvider {

    override fun createFragment(position: Int, tag: String): Fragment = NewsContainerFragment().apply {
        arguments = bundleOf(
            ByteStringDecoder.decode(byteArrayOf(), 35) to position,
            ByteStringDecoder.decode(byteArrayOf(), 14) to tag
        )
    }

    override fun confirmCanLeave(callback: ResultCallback<Boolean>) = callback.accept(true)
}
