/*
 * Gives the generic BaseFragment of the common lib the same name, keeping T.
 */
package app.core.base.ui.frame.fragment

typealias BaseFragment<T> = app.common.lib.ui.base.fragment.BaseFragment<T>
