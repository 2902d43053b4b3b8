/*
 * SceneState in base.state also means the AndroidX LifecycleOwner type.
 */
package base.state

typealias SceneState = androidx.lifecycle.LifecycleOwner
