/*
 * FileSizeFormatter here is another name for app.util.format.FileSizeFormatter, same type.
 */
package app.base.common.util.file.size

typealias FileSizeFormatter = app.util.format.FileSizeFormatter
