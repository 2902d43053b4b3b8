/*
 * Lets this package write StringConcatDecoder for app.util.strings.build.StringAppender.
 */
package app.strings.concat.core

typealias StringConcatDecoder = app.util.strings.build.StringAppender
