/*
 * Pages through a fixed list of fragments, indexed by position, and records whichever fragment the
 * pager reports as primary.
 */
package app.cleanup.list

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager

class TabPagerAdapter(
    fm: FragmentManager,
    fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fm) {

    private val fragments: List<Fragment> = fragments

    /**
     * This is set only by setPrimaryItem, so reading it before the pager has chosen a primary page
     * throws.
     */
    lateinit var currentFragment: Fragment

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast assumes the pager passes the Fragment that getItem returned for this position.
        currentFragment = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }
}
