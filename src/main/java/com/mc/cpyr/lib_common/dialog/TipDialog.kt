/*
 * Lets this package refer to LotteryRedPacketFragment as TipDialog.
 */
package com.mc.cpyr.lib_common.dialog

typealias TipDialog = app.award.dialog.LotteryRedPacketFragment
