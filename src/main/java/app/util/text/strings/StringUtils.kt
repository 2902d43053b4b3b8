/*
 * StringUtils here names app.util.strings.build.StringAppender and adds nothing.
 */
package app.util.text.strings

typealias StringUtils = app.util.strings.build.StringAppender
