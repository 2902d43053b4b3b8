/*
 * Names the ui module's LotteryViewBinding inside this databinding package.
 */
package app.lottery.ui.databinding

typealias LotteryViewBinding = app.lottery.ui.module.databinding.LotteryViewBinding
