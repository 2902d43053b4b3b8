/*
 * ExpressionUtil here is another name for app.util.format.FileSizeFormatter; it adds no members.
 */
package lib.shared.data.core.util.format

typealias ExpressionUtil = app.util.format.FileSizeFormatter
