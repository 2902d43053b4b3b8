/*
 * StringConcat is only another name for app.util.strings.build.StringAppender.
 */
package app.util.strings.builder

typealias StringConcat = app.util.strings.build.StringAppender
