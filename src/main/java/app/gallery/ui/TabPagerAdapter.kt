/*
 * Pager adapter that serves pre-built fragments, with matching titles, by position.
 */
package app.gallery.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.gallery.recycled.RecycledGalleryActivity

/**
 * The titles list needs at least as many entries as fragments, since getCount uses fragments
 * alone. Every fragments entry must be a Fragment, or getItem throws a ClassCastException.
 */
class TabPagerAdapter(mx: RecycledGalleryActivity, private val fragments: ArrayList<out Any>,
    private val titles: List<CharSequence>,
    fm: FragmentManager, behavior: Int
) : FragmentPagerAdapter(fm, behavior) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position] as Fragment
    }
}
