/*
 * Checks that TaskFragment, shown in the host's content container, mirrors whatever ItemGroup the
 * shared ScenesViewModel is running. The fragment and the test get the same ViewModel from the
 * host activity's store, so the fragment observes the runTask calls the test makes. The main
 * looper is idled after each step so that queued updates reach the views.
 */
package app.scene.task.ui

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.core.util.FragmentDisplayer
import app.model2.ItemGroup
import app.model2.NamedAction
import app.modules.scenes.databinding.TaskFragmentBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The scene pages that embed this list (SceneAnimFragment, CoolDownFragment, JunkFragment) stop earlier
// on a hidden highlight colour (""); the list is shown here the way they show it, in the page's container.
@RunWith(RobolectricTestRunner::class)
class TaskFragmentTest {

    @Test
    fun c21_stepListShowsTheSceneTasksAsTheyRun() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = ViewModelProvider(host, ScenesViewModelFactory())[ScenesViewModel::class.java]
        val page = TaskFragment()
        FragmentDisplayer.show(host.supportFragmentManager, page, android.R.id.content, "")
        shadowOf(Looper.getMainLooper()).idle()

        // The first action returns true and the second false. These must come back as the ok flags
        // for indexes 0 and 1.
        val steps = listOf(NamedAction("Scan") { true }, NamedAction("Cool") { false })
        val results = ArrayList<Triple<Int, Int, Boolean>>()
        // The callback receives the step count, the step index and that step's result.
        model.runTask(ItemGroup("Cooling", "2 steps", steps)) { total, index, ok -> results += Triple(total, index, ok) }
        shadowOf(Looper.getMainLooper()).idle()

        val binding = page.mBinding as TaskFragmentBinding
        assertEquals("Cooling", binding.titleView.text.toString())
        assertEquals("2 steps", binding.descView.text.toString())
        assertEquals(View.VISIBLE, binding.descView.visibility)
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        assertEquals(listOf(Triple(2, 0, true), Triple(2, 1, false)), results)
        // Both steps end in state 3, whether they succeeded or failed.
        assertEquals(listOf(3, 3), steps.map { it.state })

        // A second run with an empty description and no steps must empty the list and hide the
        // description.
        model.runTask(ItemGroup("Done", "", emptyList())) { _, _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.descView.visibility)
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
    }
}
