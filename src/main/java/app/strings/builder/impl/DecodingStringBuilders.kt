/*
 * Lets this package write DecodingStringBuilders for app.util.strings.build.StringAppender.
 */
package app.strings.builder.impl

typealias DecodingStringBuilders = app.util.strings.build.StringAppender
