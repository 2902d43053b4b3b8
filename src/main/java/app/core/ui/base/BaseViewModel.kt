/*
 * Lets this package use app.ui.base.binding.BaseViewModel unqualified; no new type is added.
 */
package app.core.ui.base

typealias BaseViewModel = app.ui.base.binding.BaseViewModel
