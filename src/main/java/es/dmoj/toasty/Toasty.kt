/*
 * Toasty here is the es.dmoral.toasty library's Toasty class.
 */
package es.dmoj.toasty

typealias Toasty = es.dmoral.toasty.Toasty
