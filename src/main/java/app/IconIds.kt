/*
 * Lets the app package use the scenes icon id holder under its short name.
 */
package app

typealias IconIds = app.core.scenes.IconIds
