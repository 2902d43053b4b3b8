/*
 * Lets this package write SessionState for app.module.feature.third.video.ActionDialogFragment.
 */
package app.session.state2

typealias SessionState = app.module.feature.third.video.ActionDialogFragment
