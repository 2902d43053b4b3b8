/*
 * Lets this package call app.util.strings.build.StringAppender by the name StringAssembler.
 */
package util.strings.concat.builder

typealias StringAssembler = app.util.strings.build.StringAppender
