/*
 * ToastFragment resolves to app.award.dialog.LotteryRedPacketFragment; it is an alias only.
 */
package com.app.core.common.dialog

typealias ToastFragment = app.award.dialog.LotteryRedPacketFragment
