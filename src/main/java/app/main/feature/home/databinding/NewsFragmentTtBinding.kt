/*
 * Names SceneState as the binding for the news fragment.
 */
package app.main.feature.home.databinding

typealias NewsFragmentTtBinding = app.main.feature.content.databinding.SceneState
