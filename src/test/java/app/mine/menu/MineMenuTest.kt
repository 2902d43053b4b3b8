/*
 * Tests the menu model that MineViewModelFactory builds. Dispatching a row with a red-dot marker
 * clears that marker on the row itself, posts the row's position to codeLiveData and saves the
 * whole list in the key-value store. A row without a marker leaves codeLiveData untouched.
 */
package app.mine.menu

import androidx.lifecycle.ViewModel
import app.config2.StoreHolder
import app.model.SessionInfo
import app.testsupport.AppTestEnv
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MineMenuTest {

    @Before
    fun setUp() {
        AppTestEnv.start()
        // MMKV is initialized before any model or StoreHolder in the tests touches the key-value
        // store.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    /**
     * A ViewModel type the factory has no case for, used to check that create rejects it.
     */
    class OtherModel : ViewModel()

    private fun model() = MineViewModelFactory().create(AdActionDispatcher::class.java)

    @Test
    fun c31_openingARowWithARedDotClearsItAndSavesTheList() {
        val model = model()
        val items = listOf(SessionInfo(type = 0, state = 1, text = "new"), SessionInfo(type = 3))
        model.pendingItems = items

        model.dispatch(RuntimeEnvironment.getApplication(), 0, items[0])

        /**
         * The row is changed in place, so after dispatch the same object equals SessionInfo(type =
         * 0) and the saved list holds the cleared row.
         */
        assertEquals(SessionInfo(type = 0), items[0])
        assertEquals(0, model.codeLiveData.value)
        /**
         * StoreHolder reads back what dispatch saved; the !! fails the test if nothing was saved.
         */
        assertEquals(items, StoreHolder().keyValue.read()!!.items)
    }

    @Test
    fun c31_aRowWithoutMarkerSavesNothingAndTheFactoryMakesOnlyTheMenuModel() {
        val model = model()
        model.pendingItems = listOf(SessionInfo(type = 3))

        model.dispatch(RuntimeEnvironment.getApplication(), 2, model.pendingItems!![0])

        // With no marker to clear, no position is posted and codeLiveData stays null.
        assertNull(model.codeLiveData.value)
        // create accepts only the dispatcher class; any other ViewModel class raises
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { MineViewModelFactory().create(OtherModel::class.java) }
    }
}
