package app.ui.main.tab.provider.items

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import app.ui.model.TabItem

// A main-screen tab whose page the tree does not name: it shows an empty page.
abstract class MainTab(private val tabType: Int, private val icon: Int) : TabItem() {
    override fun getType(): Int = tabType
    override fun getResId(): Int = icon
    override fun getKey(): String = ""
    override fun createFragment(): Observable<Fragment> = Observable.empty()
}
