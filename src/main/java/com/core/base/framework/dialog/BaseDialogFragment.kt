/*
 * BaseDialogFragment here is app.base.dialog.BaseDialogFragment under a second package name.
 */
package com.core.base.framework.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
