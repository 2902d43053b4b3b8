/*
 * Lets callers in app.device.rom reach the check package's RomDetector object.
 */
package app.device.rom

typealias RomDetector = app.device.rom.check.RomDetector
