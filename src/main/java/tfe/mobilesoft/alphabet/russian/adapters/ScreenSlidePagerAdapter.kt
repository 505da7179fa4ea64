/*
 * Supplies one ScreenSlidePageFragment per AlphabetFlashcard to a view pager, with pages counted
 * from mLists.
 */
package tfe.mobilesoft.alphabet.russian.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import tfe.mobilesoft.alphabet.russian.models.AlphabetFlashcard
import tfe.mobilesoft.alphabet.russian.ui.flashcard.ScreenSlidePageFragment

/**
 * This behavior lets only the visible page reach RESUMED, while other pages stop at STARTED.
 */
class ScreenSlidePagerAdapter(fm: FragmentManager, private val mLists: ArrayList<AlphabetFlashcard>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getItem(position: Int): Fragment {
          // Each call builds a new fragment for the card at that index.
          return ScreenSlidePageFragment.newInstance(mLists[position])
    }

    override fun getCount(): Int {
        return mLists.size
    }

}
