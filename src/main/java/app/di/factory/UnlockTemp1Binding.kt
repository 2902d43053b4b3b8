/*
 * Gives FeedItem, the abstract news row, the extra name UnlockTemp1Binding.
 */
package app.di.factory

typealias UnlockTemp1Binding = FeedItem
