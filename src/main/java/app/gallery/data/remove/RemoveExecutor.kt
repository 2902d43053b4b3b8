/*
 * Lets remove code use app.util.async.SerialExecutor under the name RemoveExecutor.
 */
package app.gallery.data.remove

typealias RemoveExecutor = app.util.async.SerialExecutor
