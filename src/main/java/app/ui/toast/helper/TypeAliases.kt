/*
 * ToastHelper is only another name for app.ui.common.ToastUtil; it adds no behaviour.
 */
package app.ui.toast.helper

typealias ToastHelper = app.ui.common.ToastUtil
