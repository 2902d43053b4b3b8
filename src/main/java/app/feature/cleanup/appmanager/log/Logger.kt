/*
 * Re-exports app.ui.util.Logger under its short name here.
 */
package app.feature.cleanup.appmanager.log

typealias Logger = app.ui.util.Logger
