/*
 * Lets this package write ScaleSettings for core.settings.display.text.TextScaleSettings.
 */
package app.settings.display.scale

typealias ScaleSettings = core.settings.display.text.TextScaleSettings
