/*
 * Lets this package use app.core.scenes.IconIds under the same name.
 */
package app.scenes.lib

typealias IconIds = app.core.scenes.IconIds
