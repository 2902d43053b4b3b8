/*
 * Toasty in es.dmoxon.toasty resolves to es.dmoral.toasty.Toasty.
 */
package es.dmoxon.toasty

typealias Toasty = es.dmoral.toasty.Toasty
