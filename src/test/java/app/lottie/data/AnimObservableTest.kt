/*
 * Checks that AnimObservable, built from a LottieAnim naming charge.json, emits exactly one
 * composition and then completes. AppComponentHolder is initialised with the test application
 * first. The main looper is idled so that a result posted to it reaches the test observer.
 */
package app.lottie.data

import android.app.Application
import app.base.di.AppComponentHolder
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AnimObservableTest {

    @Test
    fun b57_animationFromAssetsComesAsOneItemThenCompletes() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        // Lottie keeps compositions by "asset_" + file name: the asset is handed in through that cache.
        LottieCompositionFactory.fromJsonStringSync(
            """{"v":"5.5.7","fr":30,"ip":0,"op":58,"w":100,"h":100,"layers":[]}""", "asset_charge.json"
        )

        val observer = AnimObservable(LottieAnim("charge.json", "")).test()
        ShadowLooper.idleMainLooper()

        observer.assertComplete()
        // The JSON's op of 58 is the end frame the composition reports.
        assertEquals(58f, observer.values().single().endFrame, 0.1f)
    }
}
