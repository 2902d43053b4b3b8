/*
 * Gives app.base.host.DismissListener the same simple name in this fragment package.
 */
package app.core.base.ui.frame.fragment

typealias DismissListener = app.base.host.DismissListener
