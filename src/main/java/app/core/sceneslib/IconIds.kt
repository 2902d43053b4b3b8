/*
 * Makes app.core.scenes.IconIds usable in this package under the same name, with no new type.
 */
package app.core.sceneslib

typealias IconIds = app.core.scenes.IconIds
