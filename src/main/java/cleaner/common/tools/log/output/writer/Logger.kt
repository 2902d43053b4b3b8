/*
 * Logger in this package is the app.ui.util.Logger type.
 */
package cleaner.common.tools.log.output.writer

typealias Logger = app.ui.util.Logger
