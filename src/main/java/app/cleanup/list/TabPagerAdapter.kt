package app.cleanup.list

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter as O00ooooO
import androidx.fragment.app.FragmentManager as ooO0o_2

class TabPagerAdapter(
    fm: ooO0o_2,
    fragments: ArrayList<Fragment>
) : O00ooooO(fm) {

    private val fragments: List<Fragment> = fragments

    lateinit var currentFragment: Fragment

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentFragment = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }
}
