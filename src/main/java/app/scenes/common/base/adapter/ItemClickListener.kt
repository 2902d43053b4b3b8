/*
 * Makes the base listener ItemClickListener reachable under the same name in this package.
 */
package app.scenes.common.base.adapter

typealias ItemClickListener = app.ui.base.listener.ItemClickListener
