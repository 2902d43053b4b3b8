/*
 * Lets this package refer to AwardDialogFragment as RewardDialog.
 */
package com.mc.cpyr.lib_common.dialog

typealias RewardDialog = app.award.dialog.AwardDialogFragment
