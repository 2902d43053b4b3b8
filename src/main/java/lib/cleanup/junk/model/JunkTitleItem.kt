/*
 * JunkTitleItem here is another name for app.model2.Subscription; it adds no members.
 */
package lib.cleanup.junk.model

typealias JunkTitleItem = app.model2.Subscription
