/*
 * Makes StringAppender reachable as BuilderText in this package.
 */
package app.runtime.builders.format.parts

typealias BuilderText = app.util.strings.build.StringAppender
