package com.mc.cpyr.lib_common.award

import androidx.fragment.app.FragmentManager
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog

// Shows the coin award dialog and hands its result code to the callback when it closes.
object AwardDialogManager {
    fun show(tag: String, manager: FragmentManager, callback: (Int) -> Unit) {
        AwardDialog().showForResult(manager, tag).subscribe { code -> callback(code) }
    }
}
