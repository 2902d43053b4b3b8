/*
 * Adds onAttached, which passes the container and views to onResult in that order.
 */
package app.ads.nativead.view

import app.model3.ResultCallback2

fun <A, B> ResultCallback2<A, B>.onAttached(container: A, views: B) = onResult(container, views)
