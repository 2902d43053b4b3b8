/*
 * Exposes app.core.util.FragmentDisplayer in this package as FragmentHelper.
 */
package app.ui.fragment

typealias FragmentHelper = app.core.util.FragmentDisplayer
