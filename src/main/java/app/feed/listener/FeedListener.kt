package app.feed.listener

// What a news list page is handed by its pager: the page's host.
interface FeedListener
