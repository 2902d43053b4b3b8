/*
 * Gives TextScaleSettings the name TextScaleManager in this textscale package.
 */
package app.core.kit.common.textscale

typealias TextScaleManager = core.settings.display.text.TextScaleSettings
