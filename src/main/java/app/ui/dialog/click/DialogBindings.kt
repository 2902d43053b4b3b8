package app.ui.dialog.click

import androidx.databinding.ViewDataBinding
import app.animation.lifecycle.AnimationEvent
import app.award.dialog.BaseBindingDialog

internal val <T : ViewDataBinding> BaseBindingDialog<T>.binding: T
    get() = getBinding()

// The animated amount a tween posts with each step.
internal val AnimationEvent.amount: String?
    get() = tag
