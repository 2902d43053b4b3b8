package com.vellafen.module.viewContainer

import android.content.Context
import android.view.View

// A view made once from its layout (createView) and filled from an item (bind).
abstract class BaseViewContainer<T>(val context: Context) {

    lateinit var rootView: View

    val host: Context get() = context

    val view: View by lazy { createView(context) }

    fun setupView(view: View) {
        rootView = view
    }

    abstract fun createView(context: Context): View

    abstract fun bind(context: Context, item: T)
}
