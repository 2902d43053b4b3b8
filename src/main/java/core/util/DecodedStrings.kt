/*
 * DecodedStrings is app.support.outline.text.TextHelper under a core.util name.
 */
package core.util

typealias DecodedStrings = app.support.outline.text.TextHelper
