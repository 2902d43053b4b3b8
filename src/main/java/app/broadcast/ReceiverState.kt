/*
 * Lets this package refer to ActionReceiver's nested ReceiverState type directly.
 */
package app.broadcast

typealias ReceiverState = ActionReceiver.ReceiverState
