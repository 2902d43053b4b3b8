/*
 * Lets code here name GoldBalanceBinder as GoldValueListener; no new type.
 */
package app.module.common.lib.widgets

typealias GoldValueListener = app.ui.binding2.GoldBalanceBinder
