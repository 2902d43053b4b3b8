/*
 * Makes the base library's loading dialog reachable under this package name.
 */
package androidx.appcompat.widget.loading

typealias LoadingDialog = com.vellafen.baselib.view.loading.LoadingDialog
