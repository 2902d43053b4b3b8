/*
 * Lets tracking code use the lock-screen page helper object under this package.
 */
package app.analytics.event.report.fragment.tracking

typealias AdTmplImageTextBinding = app.ads.template.AdTmplImageTextBinding
