/*
 * The same listener as app.ui.base.listener.ItemClickListener, also reachable from this package.
 */
package app.ui.base.listener.item

typealias ItemClickListener = app.ui.base.listener.ItemClickListener
