package app.sidebar.items

import app.ui.model.TabItem

// The base of a sidebar tab whose key the online tab settings leave unnamed: the key is empty.
abstract class EmptyKeyTabItem : TabItem() {
    override fun getKey(): String = ""
}
