/*
 * Makes app.core.scenes.IconIds reachable under the same name in this package.
 */
package app.scenes.core

typealias IconIds = app.core.scenes.IconIds
