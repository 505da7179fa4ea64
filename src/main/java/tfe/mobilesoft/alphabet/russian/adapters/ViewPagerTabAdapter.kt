/*
 * Serves a fragment pager from two parallel lists, fragments and titles, which addFragment fills
 * together, so position i names the same page in both; only the current page is resumed.
 */
package tfe.mobilesoft.alphabet.russian.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One tab a fragment, titled as added.
 */
class ViewPagerTabAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragments = ArrayList<Fragment>()
    private val mTitles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        mFragments.add(fragment)
        mTitles.add(title)
    }

    /**
     * A position outside the added pages throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = mFragments[position]

    override fun getCount(): Int = mFragments.size

    override fun getPageTitle(position: Int): CharSequence = mTitles[position]
}
