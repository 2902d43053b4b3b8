/*
 * FragmentScenesBinding names the AndroidX FragmentManager type in this package.
 */
package base.view.scene

typealias FragmentScenesBinding = androidx.fragment.app.FragmentManager
