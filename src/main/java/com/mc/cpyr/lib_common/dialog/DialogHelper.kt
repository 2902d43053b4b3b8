/*
 * Lets this package refer to ExtendDialogFragmentHelper as DialogHelper.
 */
package com.mc.cpyr.lib_common.dialog

typealias DialogHelper = com.app.core.common.dialog.ExtendDialogFragmentHelper
