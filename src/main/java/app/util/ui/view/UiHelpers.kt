/*
 * UiHelpers is another name for app.support.outline.text.TextHelper.
 */
package app.util.ui.view

typealias UiHelpers = app.support.outline.text.TextHelper
