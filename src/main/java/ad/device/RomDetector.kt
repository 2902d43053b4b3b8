/*
 * Lets this package use the ROM detector under the same name.
 */
package ad.device

typealias RomDetector = app.device.rom.check.RomDetector
