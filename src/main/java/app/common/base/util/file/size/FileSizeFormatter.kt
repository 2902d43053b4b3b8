/*
 * Makes the format FileSizeFormatter reachable from this file size package.
 */
package app.common.base.util.file.size

typealias FileSizeFormatter = app.util.format.FileSizeFormatter
