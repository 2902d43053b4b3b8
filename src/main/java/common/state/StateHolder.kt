/*
 * StateHolder is TextScaleSettings, the shared text-size store, under this package's name.
 */
package common.state

typealias StateHolder = core.settings.display.text.TextScaleSettings
