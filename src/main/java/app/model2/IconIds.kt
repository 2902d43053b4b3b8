/*
 * Makes app.core.scenes.IconIds usable in this package as IconIds.
 */
package app.model2

typealias IconIds = app.core.scenes.IconIds
