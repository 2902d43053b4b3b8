package app.lib.common.core.util

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.anim.playZoom
import java.math.BigDecimal
import java.math.RoundingMode

fun formatDecimal(value: Float, scale: Int): String =
    BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toPlainString()

// A slow pulse of the view's size while the owner lives.
fun View.startBreathAnimation(owner: LifecycleOwner) = playZoom(owner)
