/*
 * Lets code in this package refer to Snapshot as MediaResult.
 */
package app.model3

typealias MediaResult = Snapshot
