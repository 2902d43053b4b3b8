/*
 * Exposes the build StringAppender as TextAppender in this package.
 */
package app.common.format.text

typealias TextAppender = app.util.strings.build.StringAppender
