/*
 * Gives Fragment a toast(msg) that forwards msg unchanged to ToastUtil.showToast.
 */
package com.app.common.ui.fragment.ext

import androidx.fragment.app.Fragment
import app.ui.common.ToastUtil

fun Fragment.toast(msg: CharSequence?) = ToastUtil.showToast(msg)
