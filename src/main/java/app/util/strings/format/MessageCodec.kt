/*
 * MessageCodec is only another name for app.util.strings.build.StringAppender.
 */
package app.util.strings.format

typealias MessageCodec = app.util.strings.build.StringAppender
