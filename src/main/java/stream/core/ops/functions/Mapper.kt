/*
 * Names an RxJava Function from any value to a nullable app.net.cache.Timestamp.
 */
package stream.core.ops.functions

typealias Mapper = io.reactivex.rxjava3.functions.Function<Any?, app.net.cache.Timestamp?>
