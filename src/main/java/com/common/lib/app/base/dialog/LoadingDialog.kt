/*
 * LoadingDialog here names the baselib loading package's LoadingDialog class from this package.
 */
package com.common.lib.app.base.dialog

typealias LoadingDialog = com.vellafen.baselib.view.loading.LoadingDialog
