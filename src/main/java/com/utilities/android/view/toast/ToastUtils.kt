package com.utilities.android.view.toast

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
