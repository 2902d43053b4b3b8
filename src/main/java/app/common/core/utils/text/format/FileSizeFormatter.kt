/*
 * Makes the format FileSizeFormatter reachable from this text format package.
 */
package app.common.core.utils.text.format

typealias FileSizeFormatter = app.util.format.FileSizeFormatter
