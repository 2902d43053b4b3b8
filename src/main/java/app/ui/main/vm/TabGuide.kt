/*
 * Shows a text popup over a TabsHost activity's tab layout when run; the subclasses only pick the
 * string. Posting to the layout runs the popup later on the UI thread, and it is skipped if the
 * view has no window by then or the activity is finishing.
 */
package app.ui.main.vm

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.kits.core.ui.tabs.TabsHost
import com.xuandroidaar.xrnctspark.R

// A guide popup shown above the bottom tabs, pointing the user at them.
open class TabGuide(private val activity: Activity, private val textRes: Int) : Runnable {

    override fun run() {
        if (activity.isFinishing) return
        // Activities that are not a TabsHost, or that give no tab layout, show nothing.
        val anchor = (activity as? TabsHost)?.getTabLayout() ?: return
        anchor.post {
            if (anchor.windowToken == null || activity.isFinishing) return@post
            val text = TextView(activity).apply {
                setText(textRes)
                setBackgroundResource(R.color.main_guide_background)
                setTextColor(activity.getColor(android.R.color.white))
            }
            val popup = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popup.isOutsideTouchable = true
            text.setOnClickListener { popup.dismiss() }
            // With BOTTOM gravity the y offset counts up from the window bottom. If the tab bar
            // sits at the window bottom and is 56 px high, the popup's bottom edge lands 56 px up,
            // just above the bar.
            popup.showAtLocation(anchor, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, anchor.height)
        }
    }
}

class PrimaryTabGuide(activity: Activity) : TabGuide(activity, R.string.main_guide_primary_tab)

class SecondaryTabGuide(activity: Activity) : TabGuide(activity, R.string.main_guide_secondary_tab)
