/*
 * Exposes app.support.outline.text.TextHelper in this package under the same name.
 */
package app.base.span

typealias TextHelper = app.support.outline.text.TextHelper
