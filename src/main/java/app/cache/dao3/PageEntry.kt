/*
 * Gives Task, from this same package, the second name PageEntry.
 */
package app.cache.dao3

typealias PageEntry = Task
