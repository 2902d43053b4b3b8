package app.battery.monitor

// The battery's charge in percent (count) and whether it is charging (level 1) or not (level 0).
class BatteryState(val count: Int, val level: Int)
