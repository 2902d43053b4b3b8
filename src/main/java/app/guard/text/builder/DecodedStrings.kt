/*
 * Lets this package refer to TextHelper by the name DecodedStrings.
 */
package app.guard.text.builder

typealias DecodedStrings = app.support.outline.text.TextHelper
