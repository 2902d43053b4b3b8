package app.battery.monitor

// The battery's charge in percent.
class BatteryProgress(val percent: Int) {

    val progress: Int
        get() = percent

    val level: Int
        get() = percent

    val scale: Int
        get() = percent

    val count: Int
        get() = percent
}
