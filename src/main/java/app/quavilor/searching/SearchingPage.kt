/*
 * SearchingPage is a route-registered container page that swaps fragments into AwardItem and gives
 * its window a white background.
 */
package app.quavilor.searching

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import common.page.host.BaseContainerPage

@Route(path = "/quavilor/page/searching")
class SearchingPage : BaseContainerPage() {

    fun showFragment(fragment: Fragment) {
        // replace drops whatever occupies AwardItem, and the fragment's class name becomes its
        // tag.
        supportFragmentManager.beginTransaction()
            .replace(AwardItem, fragment, fragment::class.java.name)
            .commit()
    }

    override fun popFragmentOrFinish() {
        with(getSupportFragmentManager()) {
            // The page finishes when there is no current fragment or when it already fills
            // AwardItem; otherwise that fragment is put back into AwardItem.
            if (currentFragment == null || findFragmentById(AwardItem) == currentFragment) {
                finish()
            } else {
                currentFragment?.let { showFragment(it) }
            }
        }
    }

    /**
     * 设置白色的窗口背景
     */
    override fun prepareWindowBackground(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Returns the base class's result unchanged.
        return super.prepareWindowBackground()
    }
}
