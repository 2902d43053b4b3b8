/*
 * Adds a view property to the ratio presenter and a showMessage that passes its text to log.
 */
package app.net.request

import app.ads.AdLogger

val AwardRatioPresenter.view: AdLogger.DispatchLogger
    get() = getView()

fun AdLogger.DispatchLogger.showMessage(message: String) = log(message)
