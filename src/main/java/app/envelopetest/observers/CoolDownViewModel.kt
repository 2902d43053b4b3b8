/*
 * Names this package's ActivityModel as CoolDownViewModel.
 */
package app.envelopetest.observers

typealias CoolDownViewModel = ActivityModel
