/*
 * ActivityModel names app.ui.textscale.TextScaler within this helper package.
 */
package common.ui.text.helper

typealias ActivityModel = app.ui.textscale.TextScaler
