/*
 * Gives DismissClickListener, from this same package, the second name ActionClickListener.
 */
package app.battery.scene.ui

typealias ActionClickListener = DismissClickListener
