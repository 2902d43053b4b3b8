/*
 * SceneState in core.scene resolves to androidx's LifecycleOwner.
 */
package core.scene

typealias SceneState = androidx.lifecycle.LifecycleOwner
