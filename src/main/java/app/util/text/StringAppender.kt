/*
 * StringAppender here is app.util.strings.build.StringAppender under the same name.
 */
package app.util.text

typealias StringAppender = app.util.strings.build.StringAppender
