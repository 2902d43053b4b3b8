/*
 * Declares a single operation that applies an object's setup to a given news feed list fragment.
 */
package app.di.factory

interface Attachable {
	fun attach(fragment: NewsFeedListFragment)
}
