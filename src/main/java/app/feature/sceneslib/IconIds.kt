/*
 * Makes app.core.scenes.IconIds usable under the same name in this package.
 */
package app.feature.sceneslib

typealias IconIds = app.core.scenes.IconIds
