/*
 * Exposes app.launcher.keys.LaunchBuilder in this package under the name ActivityModel.
 */
package app.flow.core.ui.activity

typealias ActivityModel = app.launcher.keys.LaunchBuilder
