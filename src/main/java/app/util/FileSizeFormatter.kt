/*
 * FileSizeFormatter here is app.util.format.FileSizeFormatter, with its byte-count formatting.
 */
package app.util

typealias FileSizeFormatter = app.util.format.FileSizeFormatter
