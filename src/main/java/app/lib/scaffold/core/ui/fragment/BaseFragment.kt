/*
 * BaseFragment names app.ui.core.base.BaseFragment; subclasses under either name share one base.
 */
package app.lib.scaffold.core.ui.fragment

typealias BaseFragment = app.ui.core.base.BaseFragment
