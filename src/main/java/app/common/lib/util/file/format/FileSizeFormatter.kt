/*
 * Makes the format FileSizeFormatter reachable from this file format package.
 */
package app.common.lib.util.file.format

typealias FileSizeFormatter = app.util.format.FileSizeFormatter
