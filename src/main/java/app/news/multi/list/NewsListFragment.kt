/*
 * Lets list code refer to the ListPresenter type as NewsListFragment.
 */
package app.news.multi.list

typealias NewsListFragment = app.feed.refresh.handlers.ListPresenter
