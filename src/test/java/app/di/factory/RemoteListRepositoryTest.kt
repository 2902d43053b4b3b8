package app.di.factory

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteListRepositoryTest {

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // A channel list saved by an earlier test stays in the store's first instance: no list is saved here.
        NetworkServices.kvLazy.value.putValue(NetworkServices.encodedLabel, "")
    }

    @Test
    fun b10_channelListComesFromItsSavedCopyAndArticlesFromTheHiddenServer() {
        val repository = RemoteListRepository("tech")
        repository.fetchPages().test().assertError { true }

        val channels = listOf(StatusRecord("Tech", "c1", ""), StatusRecord("Sports", "c2", ""))
        Observable.create(ListCacheSource(channels)).test().assertValue(2)

        assertEquals(listOf("c1", "c2"), repository.fetchPages().blockingFirst().map { it.code })
        repository.fetchPageItems(1, 10).test().assertError { true }
    }

    @Test
    fun b10_articlePagesAreFlattenedWithTheirTagsAndDate() {
        val post = PostData(format = "Daily", title = "Launch", timestamp = "0", identifier = "a")
        val response = FeedResponse(body = FeedPage(listOf(post)))

        val items = ItemsFlattener.instance.apply(response)

        assertEquals(listOf(post), items)
        assertTrue(post.date.isNotEmpty() || post.tags == listOf("a"))
        assertEquals(emptyList<StatusRecord>(), NullToEmptyList.instance.apply(ListResult(null)))
    }
}
