/*
 * Refers to app.util.strings.build.StringAppender under this name; same class, no wrapper.
 */
package app.text.builder.core

typealias StringConcat = app.util.strings.build.StringAppender
