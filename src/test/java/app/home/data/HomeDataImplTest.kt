package app.home.data

import app.model2.UpdateConfig
import app.testsupport.AppTestEnv
import app.ui.storage.MmkvStore
import app.wifi.data.HomeRepository
import com.tencent.mmkv.MMKV
import com.xuandroidaar.xrnctspark.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeDataImplTest {

    private lateinit var repository: HomeRepository

    @Before
    fun setUp() {
        MMKV.initialize(AppTestEnv.start())
        repository = HomeRepository(HomeDataImpl())
    }

    @After
    fun tearDown() {
        // The saved list's key is hidden (""): clearing it brings back the default functions.
        MmkvStore.getInstance().mmkv.encode("", "")
    }

    @Test
    fun b35_homeFunctionsStartWithTheDefaultsAndKeepTheSavedOrder() = runBlocking {
        assertEquals(listOf(17, 15, 14, 2, 11, 16), repository.loadCachedRecords()!!.map { it.type })
        assertEquals(listOf(10, 4, 8, 3, 5, 9, 7, 19, 20, 18), repository.loadPendingRecords().map { it.type })

        repository.saveRecords(listOf(UpdateConfig(11), UpdateConfig(2, isIacEnabled = true)))

        val saved = repository.loadCachedRecords()!!
        assertEquals(listOf(11, 2), saved.map { it.type })
        assertEquals(listOf(false, true), saved.map { it.isIacEnabled })
    }

    @Test
    fun anUnreadableSavedListFallsBackToTheDefaults() = runBlocking {
        MmkvStore.getInstance().mmkv.encode("", "{not a list")
        assertEquals(listOf(17, 15, 14, 2, 11, 16), repository.loadCachedRecords()!!.map { it.type })
    }

    @Test
    fun eachFunctionTypeHasItsIconAndUnknownTypesTheLastOne() {
        assertEquals(R.drawable.ic_func_camera_check, repository.computeBatchSize(6))
        assertEquals(R.drawable.ic_func_junk_clean, repository.computeBatchSize(10))
        assertEquals(R.drawable.ic_func_qq, repository.computeBatchSize(999))
    }
}
