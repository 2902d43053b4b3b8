package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.main.MainActivity
import app.settings.core.tabs.service.TabSettingsService
import app.splash.SplashActivity
import app.text.span.WelcomeDialogBinding
import com.google.android.material.tabs.TabLayout
import com.xuandroidaar.xrnctspark.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// Starts the app as a user does and tells what the main screen shows (README, "Start the app"); not part of `mvn test`.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        println("Application: " + RuntimeEnvironment.getApplication().javaClass.name)
        // The input: the tab settings the online config would have left (its address is hidden in the code).
        TabSettingsService.get().update(
            """{"tabs":[{"type":102,"name":"Tab 102"},{"type":500,"name":"Tab 500"},""" +
                """{"type":600,"name":"Tab 600"},{"type":701,"name":"Tab 701"},{"type":1500,"name":"Tab 1500"}],""" +
                """"defaultIndex":102}"""
        )
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        println("Splash: " + splash.javaClass.name)
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
        if (dialog != null) {
            println("Privacy dialog texts: " + texts(dialog.requireView()))
            DataBindingUtil.getBinding<WelcomeDialogBinding>(dialog.requireView())!!.btnAgree.performClick()
            println("Tapped: Agree")
            idle()
        }
        // the splash ad waits up to 5 s for the ad config, whose address is hidden
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        val next = shadowOf(splash).nextStartedActivity ?: error("the splash opened no page")
        println("Splash opened: " + next.component?.className + ", splash finishing: " + splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        val tabs = main.findViewById<TabLayout>(R.id.sq)
        println("Main screen: " + main.javaClass.name)
        println("Tabs: " + (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        println("Selected tab: " + tabs.getTabAt(tabs.selectedTabPosition)?.text)
        println("Texts on screen: " + texts(main.window.decorView))
        screenshot(main, File("target/main-screen.png"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: AppCompatActivity, file: File) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.path + " (" + root.width + "x" + root.height + ")")
    }
}
