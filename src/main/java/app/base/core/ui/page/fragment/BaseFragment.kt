/*
 * BaseFragment here names app.ui.core.base.BaseFragment, not the generic common-library one.
 */
package app.base.core.ui.page.fragment

typealias BaseFragment = app.ui.core.base.BaseFragment
