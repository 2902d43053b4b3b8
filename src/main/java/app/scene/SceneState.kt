/*
 * Makes androidx LifecycleOwner reachable as SceneState in this package.
 */
package app.scene

typealias SceneState = androidx.lifecycle.LifecycleOwner
