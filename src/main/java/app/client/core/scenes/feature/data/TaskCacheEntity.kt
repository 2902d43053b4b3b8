/*
 * Gives the Task type from dao3 the name TaskCacheEntity in this package.
 */
package app.client.core.scenes.feature.data

typealias TaskCacheEntity = app.cache.dao3.Task
