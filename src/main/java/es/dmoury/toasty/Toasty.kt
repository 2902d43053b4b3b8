/*
 * es.dmoury.toasty reaches es.dmoral.toasty.Toasty through this alias.
 */
package es.dmoury.toasty

typealias Toasty = es.dmoral.toasty.Toasty
