package app.lottery.ui.model

data class LotteryStatus(
    var enabled: Boolean = true,
    var countdownSeconds: Int = 30,
    var limitSeconds: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var items: List<LotteryItem>,
    var totalCount: Int = 30
) {
    // Chances left today, and whether spins go on by themselves.
    var remainCount: Int
        get() = limitSeconds
        set(value) {
            limitSeconds = value
        }

    var autoLottery: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    data class LotteryItem(
        var value: Int,
        var totalCount: Int,
        var remainingCount: Int,
        var opened: Boolean,
    ) {
        // Spins made toward this packet, and whether it can be opened.
        var progress: Int
            get() = totalCount
            set(value) {
                totalCount = value
            }

        var reached: Boolean
            get() = opened
            set(value) {
                opened = value
            }
    }
}
