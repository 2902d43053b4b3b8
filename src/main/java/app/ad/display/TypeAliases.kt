/*
 * Gives the generic state dispatcher a second name, keeping its type parameter.
 */
package app.ad.display

typealias AdCallbackConsumer<T> = StateDispatcher<T>
