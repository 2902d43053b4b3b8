/*
 * Exposes the nested AdLogger DispatchLogger under its own name here.
 */
package app.common.core.lib.log.dispatch.impl

typealias DispatchLogger = app.ads.AdLogger.DispatchLogger
