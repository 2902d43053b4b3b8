/*
 * Refers to app.util.strings.build.StringAppender under this name; same class, no wrapper.
 */
package app.text.concat.builder.helper

typealias StringConcat = app.util.strings.build.StringAppender
