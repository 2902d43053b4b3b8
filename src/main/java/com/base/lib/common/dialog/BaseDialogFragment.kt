/*
 * BaseDialogFragment here is another name for app.base.dialog.BaseDialogFragment, not a subclass
 * of it.
 */
package com.base.lib.common.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
