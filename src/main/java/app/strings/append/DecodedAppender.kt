/*
 * Lets this package write DecodedAppender for app.util.strings.build.StringAppender.
 */
package app.strings.append

typealias DecodedAppender = app.util.strings.build.StringAppender
