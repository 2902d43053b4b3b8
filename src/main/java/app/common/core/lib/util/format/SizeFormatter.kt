/*
 * Exposes the format FileSizeFormatter as SizeFormatter in this package.
 */
package app.common.core.lib.util.format

typealias SizeFormatter = app.util.format.FileSizeFormatter
