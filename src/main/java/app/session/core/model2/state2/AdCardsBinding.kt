/*
 * Sealed base that exposes its constructor payload; subclasses must share this package.
 */
package app.session.core.model2.state2

sealed class AdCardsBinding(payload: Any) {
    val payload = payload
}
