/*
 * Lets this package call app.util.strings.build.StringAppender by the name StringUtils.
 */
package util.strings

typealias StringUtils = app.util.strings.build.StringAppender
