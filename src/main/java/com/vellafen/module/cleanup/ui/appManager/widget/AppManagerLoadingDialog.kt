/*
 * A themed loading dialog that shows an icon and holds a spin animation for it. Cancelling or
 * dismissing the dialog stops that animation.
 */
package com.vellafen.module.cleanup.ui.appManager.widget

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import com.xuandroidaar.xrnctspark.R

class AppManagerLoadingDialog(context: Context) :
    Dialog(context, R.style.LoadingDialogTheme) {

    val loadingIcon: ImageView

    /**
     * Turns once per second about the view's own center at a constant speed, and repeats until
     * cancelled.
     */
    val spinAnimation: RotateAnimation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
        }

    /**
     * setContentView must come first, because findViewById searches the inflated layout.
     */
    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        loadingIcon = findViewById(R.id.iv_loading)
    }

    override fun cancel() {
        super.cancel()
        spinAnimation.cancel()
        loadingIcon.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        spinAnimation.cancel()
        loadingIcon.clearAnimation()
    }
}
