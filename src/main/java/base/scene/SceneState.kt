/*
 * SceneState here is only another name for the AndroidX LifecycleOwner.
 */
package base.scene

typealias SceneState = androidx.lifecycle.LifecycleOwner
