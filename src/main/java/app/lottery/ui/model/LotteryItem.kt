/*
 * A short name for the LotteryItem type nested in LotteryStatus.
 */
package app.lottery.ui.model

typealias LotteryItem = LotteryStatus.LotteryItem
