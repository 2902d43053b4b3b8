/*
 * TextHelper is only another name for app.support.outline.text.TextHelper.
 */
package app.util.helper.outline

typealias TextHelper = app.support.outline.text.TextHelper
