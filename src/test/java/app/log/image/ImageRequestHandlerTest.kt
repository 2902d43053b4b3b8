/*
 * Checks that the shared ImageRequestHandler forwards load and fallback calls to whatever
 * ImageRequestListener is set as its value, and that a load returns false when no listener is set.
 * A recording listener logs each call so the test can see the model and size that reached it.
 */
package app.log.image

import android.app.Application
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ImageRequestHandlerTest {
    @Test
    fun b56_imageLoadsGoToTheRegisteredLoaderOnly() {
        val handler = ImageRequestHandler.getInstance()
        val view = ImageView(RuntimeEnvironment.getApplication())
        // The handler is a singleton, so its value is cleared first and again at the end to keep
        // this listener from leaking into other tests.
        handler.value = null
        assertFalse(handler.load(view, "a.png", 10, 20, 0, 0))

        val loads = mutableListOf<String>()
        handler.value = object : ImageRequestListener {
            override fun load(imageView: ImageView, model: Any, width: Int, height: Int, placeholderRes: Int, errorRes: Int): Boolean {
                loads.add("load $model ${width}x$height")
                return true
            }

            override fun fallback(imageView: ImageView, model: Any, width: Int, height: Int, placeholderRes: Int, errorRes: Int): Boolean {
                loads.add("fallback $model")
                return true
            }
        }

        assertTrue(handler.load(view, "a.png", 10, 20, 0, 0))
        assertTrue(handler.fallback(view, "b.png", 1, 1, 0, 0))
        assertEquals(listOf("load a.png 10x20", "fallback b.png"), loads)
        handler.value = null
    }
}
