/*
 * Gives app.util.format.FileSizeFormatter the same simple name in this utils package.
 */
package app.common.utils

typealias FileSizeFormatter = app.util.format.FileSizeFormatter
