/*
 * A three-argument function type under an interface name, so implementers supply invoke taking A,
 * B and C.
 */
package app.core.model.callback

interface TripleCallback<A, B, C> : (A, B, C) -> Unit
