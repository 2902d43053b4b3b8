package core.widget.list.loadmore

// Marks the object a list asks for its next page.
interface LoadMoreCallback
