/*
 * ReflectCalls is only another name for app.support.res.display.MetricsUtil.
 */
package app.util.reflect.invoke

typealias ReflectCalls = app.support.res.display.MetricsUtil
