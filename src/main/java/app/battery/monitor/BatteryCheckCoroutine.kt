package app.battery.monitor

fun batteryCheck() {
    val repository = AdCardsBinding.scanning
    repository.scan(AdCardsBinding.repository)
}
