/*
 * Checks the shared SelectionManager: adding, toggling and removing items, the published selection
 * size, and the edit-mode flag. The main looper is idled before each check so posted LiveData
 * values reach the observers.
 */
package app.selection

import android.os.Looper
import app.model3.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectionManagerTest {

    private fun file(name: String) = MediaItem(album = name, displayName = "/sdcard/$name")

    @Test
    fun c27_selectionIsSharedAddedToggledClearedAndPublished() {
        val manager = SelectionManager.getInstance()
        // Empties the singleton, which may hold items from earlier tests.
        manager.clearSelection()
        val published = ArrayList<Int>()
        manager.selectedItemsLiveData.observeForever { published.add(it.size) }
        var editing = false
        manager.editMode.observeForever { editing = it }

        // Adding a, b and then b, c must give a, b, c with b only once. Toggling a removes it,
        // toggling d adds it, and removing b leaves c and d.
        manager.addItems(listOf(file("a"), file("b")), false)
        manager.addItems(listOf(file("b"), file("c")), false)
        manager.toggleItem(file("a"))
        manager.toggleItem(file("d"))
        manager.removeItem(file("b"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("c", "d"), manager.selectedItems.map { it.name })
        assertEquals(true, editing)
        assertEquals(manager, SelectionManager.instance())
        manager.clearSelection()
        shadowOf(Looper.getMainLooper()).idle()
        // After clearing, the last published size must be 0 and edit mode off.
        assertEquals(0, published.last())
        assertEquals(false, editing)
    }
}
