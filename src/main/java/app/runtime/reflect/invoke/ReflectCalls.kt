/*
 * Makes MetricsUtil reachable as ReflectCalls in this package.
 */
package app.runtime.reflect.invoke

typealias ReflectCalls = app.support.res.display.MetricsUtil
