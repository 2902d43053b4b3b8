/*
 * Tests the coin-fly helpers on a measured FrameLayout with a 40×40 source at the origin and a
 * 20×20 target at (300, 500). The helpers add ImageView copies to the layer, animate them and
 * remove them when they land. Advancing the main looper clock drives those animations. A last test
 * ties a ValueTween to the activity's lifecycle and checks that no end event arrives once the
 * activity is destroyed.
 */
package app.anim.fly

import android.animation.Animator
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.animation.lifecycle.AnimationEvent
import app.animation.lifecycle.ValueTween
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlyAnimationTest {

    /**
     * The controller is kept so the tween test can pause, stop and destroy the activity.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()
    private val layer = FrameLayout(activity)
    private val source = View(activity)
    private val target = View(activity)

    init {
        layer.addView(source, FrameLayout.LayoutParams(40, 40))
        layer.addView(target, FrameLayout.LayoutParams(20, 20).apply { leftMargin = 300; topMargin = 500 })
        activity.setContentView(layer)
        // Measuring and laying out at 480×800 gives source and target real positions, so the
        // copies have a start and an end point.
        layer.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layer.layout(0, 0, 480, 800)
    }

    /**
     * Source and target are plain Views, so the ImageView children of the layer are exactly the
     * flying copies.
     */
    private fun copies() = (0 until layer.childCount).map { layer.getChildAt(it) }.filterIsInstance<ImageView>()

    /**
     * Moves the main looper's clock forward by `ms`, running any animation frames due in that
     * time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun a30_coinsFlyFromTheSourceAndAreRemovedWhenTheyLand() {
        ValueFlyAnimator.flyCopiesAnimated(layer, source, target, 3, null)

        // Copies are added at once, each with a drawable, before any time passes.
        assertEquals(3, copies().size)
        assertTrue(copies().all { it.drawable != null })
        // Two seconds are enough for every copy to land and be removed.
        idle(2000)
        assertEquals(0, copies().size)
    }

    @Test
    fun a30_flyCopiesReportsProgressAndTheEndOfTheFirstCopy() {
        val progress = ArrayList<Float>()
        var ended = 0
        FlyAnimUtils.flyCopies(layer, source, target, 2, object : FlyAnimUtils.AnimListener {
            override fun update(t: Float) {
                progress.add(t)
            }

            override fun onAnimationEnd(animation: Animator) {
                ended++
            }
        })

        assertEquals(2, copies().size)
        idle(2000)

        // Every reported progress value lies between 0 and 1.
        assertTrue(progress.isNotEmpty() && progress.all { it in 0f..1f })
        // With two copies flying, the end callback still fires only once.
        assertEquals(1, ended)
        assertEquals(0, copies().size)
    }

    @Test
    fun a30_noCopiesForACountOfZero() {
        ValueFlyAnimator.flyCopiesAnimated(layer, source, target, 0, null)
        // A count of 0 and a count of -1 both add nothing to the layer.
        FlyAnimUtils.flyCopies(layer, source, target, -1, object : FlyAnimUtils.AnimListener {
            override fun update(t: Float) {}
        })

        assertEquals(0, copies().size)
    }

    @Test
    fun a30_aTweenStopsWithItsOwner() {
        val events = ArrayList<AnimationEvent>()
        // The activity is the tween's owner; every non-null event is collected through an
        // observeForever observer on the LiveData it provides.
        ValueTween(activity) { live -> live.observeForever { it?.let(events::add) } }
            .start(source, 1000L, 0f, 1f)
        idle(300)
        // By 300 ms into a 1000 ms tween, the test expects at least one event flagged as a
        // failure.
        assertTrue(events.any { it.isFailure() })

        controller.pause().stop().destroy()
        events.clear()
        // Idling past the tween's 1000 ms duration after destroy checks that no end event arrives.
        idle(2000)

        assertTrue("no event once the owner is gone", events.none { it.isEnded() })
    }
}
