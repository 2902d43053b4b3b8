/*
 * Presents a PostData record as an UnlockTemp1Binding, mapping null text fields to empty strings
 * and each tag to a TagItem child.
 */
package app.di.factory

class ActionMenuItem(
    uid: String,
    val data: PostData,
) : UnlockTemp1Binding(uid) {

    override val title: String
        get() = data.category ?: ""

    override val subtitle: String
        get() = data.display ?: ""

    override val icon: CharSequence
        get() = data.title

    override val contentDescription: CharSequence
        get() = data.date

    override val label: CharSequence
        get() = data.format

    override val summary: String
        get() = data.url ?: ""

    /**
     * Computed once at construction, unlike the getters that read data on each access; null tags
     * yield an empty list.
     */
    override val items: List<ViewBinder> =
        data.tags?.let { tags ->
            tags.map { TagItem(data = it) }
        } ?: emptyList()
}
