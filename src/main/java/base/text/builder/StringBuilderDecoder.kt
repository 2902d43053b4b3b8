/*
 * StringBuilderDecoder is an alias of app.util.strings.build.StringAppender, nothing more.
 */
package base.text.builder

typealias StringBuilderDecoder = app.util.strings.build.StringAppender
