package com.vellafen.gallery.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

// A one-row list whose items snap to its centre; the item that comes to rest there is the selected one.
class GalleryLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    interface OnItemSelectedListener {
        fun onItemSelected(parent: RecyclerView, view: View, position: Int)
    }

    var onItemSelectedListener: OnItemSelectedListener? = null
    private var recyclerView: RecyclerView? = null
    private val snapHelper = LinearSnapHelper()

    val curSelectedPosition: Int
        get() = snapHelper.findSnapView(this)?.let { getPosition(it) } ?: RecyclerView.NO_POSITION

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = this
        snapHelper.attachToRecyclerView(recyclerView)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val parent = recyclerView ?: return
        val view = snapHelper.findSnapView(this) ?: return
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            onItemSelectedListener?.onItemSelected(parent, view, getPosition(view))
        }
    }
}
