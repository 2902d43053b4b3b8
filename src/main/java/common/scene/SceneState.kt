/*
 * SceneState in common.scene is simply androidx's LifecycleOwner.
 */
package common.scene

typealias SceneState = androidx.lifecycle.LifecycleOwner
