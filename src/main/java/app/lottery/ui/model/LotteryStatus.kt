package app.lottery.ui.model

data class LotteryStatus(
    var enabled: Boolean = true,
    var countdownSeconds: Int = 30,
    var limitSeconds: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var items: List<LotteryItem>
) {
    data class LotteryItem(
        var value: Int,
        var totalCount: Int,
        var remainingCount: Int,
        var opened: Boolean,
    )
}
