/*
 * Lets this package refer to GiftBigDialogFragment as AmountDialog.
 */
package com.mc.cpyr.lib_common.dialog

typealias AmountDialog = app.award.dialog.GiftBigDialogFragment
