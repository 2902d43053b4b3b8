/*
 * RewardDialogFragment is app.award.dialog.AwardDialogFragment under this package's name.
 */
package com.app.core.common.dialog

typealias RewardDialogFragment = app.award.dialog.AwardDialogFragment
