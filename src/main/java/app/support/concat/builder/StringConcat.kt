/*
 * Refers to app.util.strings.build.StringAppender under this name; same class, no wrapper.
 */
package app.support.concat.builder

typealias StringConcat = app.util.strings.build.StringAppender
