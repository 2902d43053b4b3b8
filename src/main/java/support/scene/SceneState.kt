/*
 * Makes SceneState in this package another name for androidx LifecycleOwner.
 */
package support.scene

typealias SceneState = androidx.lifecycle.LifecycleOwner
