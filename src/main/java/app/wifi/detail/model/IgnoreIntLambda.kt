/*
 * A stateless singleton function of Int that discards its argument, so invoking it has no effect.
 */
package app.wifi.detail.model

object IgnoreIntLambda:(Int)->Unit {
    override fun invoke(value: Int) {
    }
}
