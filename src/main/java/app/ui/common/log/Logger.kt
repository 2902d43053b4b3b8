/*
 * Lets app.ui.util.Logger be used under this package's name.
 */
package app.ui.common.log

typealias Logger = app.ui.util.Logger
