/*
 * Makes the outline text TextHelper reachable from this text package.
 */
package app.common.text

typealias TextHelper = app.support.outline.text.TextHelper
