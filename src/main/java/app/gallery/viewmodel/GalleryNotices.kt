/*
 * Adds notify to AdLogger.DispatchLogger, which passes the message straight to warn.
 */
package app.gallery.viewmodel

import app.ads.AdLogger

fun AdLogger.DispatchLogger.notify(message: String) = warn(message)
