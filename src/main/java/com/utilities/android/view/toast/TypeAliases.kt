/*
 * Lets code in this package call app.ui.common.ToastUtil as ToastUtils.
 */
package com.utilities.android.view.toast

typealias ToastUtils = app.ui.common.ToastUtil
