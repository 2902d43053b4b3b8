/*
 * Gives HotWordItem, which compares by keyword, the second name HotwordBackgroundDrawable.
 */
package app.search.results

typealias HotwordBackgroundDrawable = HotWordItem
