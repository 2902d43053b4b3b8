/*
 * JunkChildItem here is another name for app.model2.SceneBinding; it adds no members.
 */
package lib.cleanup.junk.model

typealias JunkChildItem = app.model2.SceneBinding
