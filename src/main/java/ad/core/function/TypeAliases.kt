/*
 * Gives the two-type result callback another name, keeping both type parameters.
 */
package ad.core.function

typealias Transformer<A, B> = app.model3.ResultCallback2<A, B>
