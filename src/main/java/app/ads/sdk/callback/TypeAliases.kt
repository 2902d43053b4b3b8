/*
 * Lets ad callbacks use the shared ResultCallback type as AdCallback<T>.
 */
package app.ads.sdk.callback

typealias AdCallback<T> = app.model3.ResultCallback<T>
