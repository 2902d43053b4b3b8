/*
 * core.state gives androidx's LifecycleOwner the name SceneState.
 */
package core.state

typealias SceneState = androidx.lifecycle.LifecycleOwner
