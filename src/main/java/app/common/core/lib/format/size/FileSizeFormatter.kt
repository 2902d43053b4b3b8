/*
 * Makes the format FileSizeFormatter reachable from this size package.
 */
package app.common.core.lib.format.size

typealias FileSizeFormatter = app.util.format.FileSizeFormatter
