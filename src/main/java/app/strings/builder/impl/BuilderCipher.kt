/*
 * Lets this package write BuilderCipher for app.util.strings.build.StringAppender.
 */
package app.strings.builder.impl

typealias BuilderCipher = app.util.strings.build.StringAppender
