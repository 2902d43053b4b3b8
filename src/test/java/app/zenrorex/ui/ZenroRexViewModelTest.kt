/*
 * Checks how ZenroRexViewModel flattens junkList into junkListData and totals the ticked rules
 * into totalSizeData each time updateData runs. The flags on the group and its rules are changed
 * between two updateData calls, so the test shows the list and the sum following them.
 */
package app.zenrorex.ui

import app.model2.SceneBinding
import app.model2.Subscription
import app.model3.MediaItem
import app.model3.NavItem
import app.testsupport.AppTestEnv
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZenroRexViewModelTest {

    @Test
    fun d49_groupsListTheirFoldersWhenOpenAndTheTickedFoldersAddUp() {
        AppTestEnv.start()
        val vm = ViewModelFactory().create(ZenroRexViewModel::class.java)
        val cache = Subscription("Cache", 0L, false, true)
        val logs = SceneBinding(true, NavItem(timestamp = 300L), cache)
        val tmp = SceneBinding(false, NavItem(timestamp = 200L), cache)
        // The rules are assigned only after both bindings exist, because each binding is built
        // with cache as an argument.
        cache.rules = listOf(logs, tmp)
        val empty = Subscription("Empty", 0L, true, false)
        vm.junkList.add(cache)
        vm.junkList.add(empty)

        vm.updateData()
        assertEquals(listOf<Any>(cache, empty), vm.junkListData.value)
        // At first only logs is ticked, so the total is its timestamp, 300; tmp's 200 is left out.
        assertEquals(300L, vm.totalSizeData.value)

        cache.enabled = true
        tmp.checked = true
        vm.updateData()
        // Once cache.enabled is set, its rules follow it in rules order, before the next group.
        assertEquals(listOf<Any>(cache, logs, tmp, empty), vm.junkListData.value)
        // Both rules are now ticked: 300 + 200 = 500.
        assertEquals(500L, vm.totalSizeData.value)
        // sumSize adds durationMs: 30 + 40 = 70.
        assertEquals(70L, vm.sumSize(listOf(MediaItem(durationMs = 30L), MediaItem(durationMs = 40L))))
    }
}
