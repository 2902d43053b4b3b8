/*
 * Exposes a dialog's getBinding() as a binding property, inside this module only.
 */
package com.mc.cpyr.lib_common.dialog.vest

import androidx.databinding.ViewDataBinding
import app.award.dialog.BaseBindingDialog

internal val <T : ViewDataBinding> BaseBindingDialog<T>.binding: T
    get() = getBinding()
