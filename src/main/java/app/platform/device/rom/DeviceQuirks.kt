package app.platform.device.rom

typealias DeviceQuirks = app.device.rom.check.RomDetector
