/*
 * Runs one scan by passing CurrentBattery.repository to the scan method of
 * CurrentBattery.scanning.
 */
package app.battery.monitor

fun batteryCheck() {
    val repository = CurrentBattery.scanning
    repository.scan(CurrentBattery.repository)
}
