/*
 * BaseBindingFragment is another name for app.ui.core.base.BaseFragment, not a separate class.
 */
package app.base.core.ui.page.fragment

typealias BaseBindingFragment = app.ui.core.base.BaseFragment
