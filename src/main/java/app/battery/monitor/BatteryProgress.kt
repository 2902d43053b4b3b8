package app.battery.monitor

// The battery's charge in percent.
class BatteryProgress(val percent: Int) {

    val progress: Int
        get() = percent
}
