/*
 * Re-exports app.util.helper.strings.text.StringHelper into this package under the same name.
 */
package app.support.text.util

typealias StringHelper = app.util.helper.strings.text.StringHelper
