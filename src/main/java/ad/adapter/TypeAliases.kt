/*
 * Adds a second name for each of two callback types in this package.
 */
package ad.adapter

typealias EmptyScreenBinding = ad.adapter.TimeoutCallback

typealias StatusRunnable = ad.adapter.CallbackRunner
