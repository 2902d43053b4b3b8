/*
 * TextHelper here is app.support.outline.text.TextHelper under the same name.
 */
package app.util.strings.helper

typealias TextHelper = app.support.outline.text.TextHelper
