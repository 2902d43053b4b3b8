/*
 * ExpiryFormatter is only a second name for this package's SceneState type.
 */
package app.landing

typealias ExpiryFormatter = SceneState
