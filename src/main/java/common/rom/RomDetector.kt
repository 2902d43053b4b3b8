/*
 * RomDetector here means app.device.rom.check.RomDetector, with no wrapping or extra behaviour.
 */
package common.rom

typealias RomDetector = app.device.rom.check.RomDetector
