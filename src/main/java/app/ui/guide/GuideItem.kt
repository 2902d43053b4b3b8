package app.ui.guide

import android.view.LayoutInflater
import android.view.View

// A page of the first-use guide overlay: its view and where it sits beside the highlighted target.
interface GuideItem {
    val offsetX: Int
    val offsetY: Int
    val spacing: Int
    val height: Int

    fun createView(inflater: LayoutInflater): View
}
