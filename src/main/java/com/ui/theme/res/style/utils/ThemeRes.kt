package com.ui.theme.res.style.utils

import android.content.Context

// The theme's primary colour resource, the background the themed bars use.
fun Context.getBackgroundRes(): Int {
    val values = theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
    try {
        return values.getResourceId(0, android.R.color.transparent)
    } finally {
        values.recycle()
    }
}
