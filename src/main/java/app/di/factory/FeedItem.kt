package app.di.factory

import android.view.View

// A row of a news list: its type, texts and images, under the names the rows and their data read them by.
abstract class FeedItem(val type: String) {
    open val title: String
        get() = ""
    open val description: String
        get() = ""
    open val subtitle: CharSequence
        get() = ""
    open val brand: CharSequence
        get() = ""
    open val icon: CharSequence
        get() = brand
    open val author: CharSequence
        get() = ""
    open val contentDescription: CharSequence
        get() = author
    open val iconUrl: String
        get() = ""
    open val summary: String
        get() = iconUrl
    open val label: CharSequence
        get() = subtitle
    open val images: List<ViewBinder>
        get() = emptyList()
    open val items: List<ViewBinder>
        get() = images

    // The source's name, the date line and the images, as the rows show them.
    val from: CharSequence
        get() = label
    val source: CharSequence
        get() = from
    val date: CharSequence
        get() = contentDescription
    val pages: List<ViewBinder>
        get() = items
    val imageBinders: List<ViewBinder>
        get() = items
    val payload: Any
        get() = summary

    open fun recordImpression(target: Any?) {}

    fun attachView(view: View) = recordImpression(view)

    fun initView(view: View) = recordImpression(view)
}
