/*
 * Another name for TextHelper, exposing its Outlined forwards from this package.
 */
package app.text.helper

typealias TextHelper = app.support.outline.text.TextHelper
