package app.cleanup.list

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import oo00oOOo.o0Ooo00o.oo0OoOo0.O00ooooO
import oo00oOOo.o0Ooo00o.oo0OoOo0.ooO0o_2

class TabPagerAdapter(
    fm: ooO0o_2,
    fragments: ArrayList<Fragment>
) : O00ooooO(fm) {

    private val fragments: List<Fragment> = fragments

    lateinit var currentFragment: Fragment

    override fun getCount(): Int {
        return fragments.size
    }

    override fun oOO0o0O(i: Int): Fragment {
        return fragments[i]
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentFragment = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }
}
