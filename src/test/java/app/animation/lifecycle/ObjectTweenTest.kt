package app.animation.lifecycle

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ObjectTweenTest {

    @Test
    fun a30_aTweenCancelledWithItsOwnerStillReportsWhenStartedAgain() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val view = View(controller.get())
        val tweens = listOf(ObjectTween(controller.get()) {}, SingleAnimator(controller.get()) {}, ParallelAnimator(controller.get()) {})
        val events = tweens.map { tween ->
            ArrayList<AnimationEvent>().also { list -> tween.events().observeForever { it?.let(list::add) } }
        }
        controller.pause().stop().destroy()

        tweens.forEach { it.start(view, 100L, 0f, 1f) }
        shadowOf(Looper.getMainLooper()).idle()

        events.forEach { assertTrue(it.isNotEmpty()) }
    }
}
