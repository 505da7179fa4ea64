/*
 * Plays flashcards for the first letter group under Robolectric. It checks the card flip, the
 * order of the two sounds, the letter on each page, and that leaving the screen removes the page
 * listeners. The main looper is paused, so every timed effect is reached by advancing it with
 * idleFor. shownPage finds the resumed page through the nav host and two levels of child fragment
 * managers.
 */
package tfe.mobilesoft.alphabet.russian

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import tfe.mobilesoft.alphabet.russian.activities.MainActivity
import tfe.mobilesoft.alphabet.russian.viewmodels.FlashcardViewModel

@RunWith(RobolectricTestRunner::class)
class FlashcardTest {

    @Test
    fun playGroupOneShowsLettersOneToEightThatFlipAndSoundAndDropListenersOnLeaving() {
        val activity = startMain().get()
        // Raised while no page observes (an interstitial elsewhere): later pages must not get it.
        ViewModelProvider(activity)[FlashcardViewModel::class.java].mRemoveListenerViewChildLiveData.call()

        // Chooses flashcard mode and the first letter group, then starts.
        tap(activity.findViewById(R.id.radioButtonFlashcard))
        tap(activity.findViewById(R.id.cbAlphabet1))
        tap(activity.findViewById(R.id.btnPlay))
        waitUntil { activity.currentDestinationId() == R.id.nav_flashcard }

        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // Group one holds eight letters.
        assertEquals(8, pager.adapter!!.count)
        val page = shownPage(activity)
        val front = page.findViewById<View>(R.id.cardFront)
        val back = page.findViewById<View>(R.id.cardBack)
        tap(front)
        // 600 ms of looper time lets the flip end with the front fully faded and the back fully
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(listOf(0f, 1f), listOf(front.alpha, back.alpha))

        // Robolectric reports no duration for a raw file, so the letter sound is given 300 ms for
        // this URI.
        val uri = Uri.parse("android.resource://${activity.packageName}/${R.raw.zvuk01}")
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(activity, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "300"
        )
        val played = mutableListOf<Int?>()
        // observeForever records every value in order, repeats included.
        activity.mMainViewModel.mPlaySoundLiveData.observeForever { played += it }
        tap(page.findViewById(R.id.frameLayoutSound))
        // The word follows the letter's 300 ms plus 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        // At 700 ms only the letter has played.
        assertEquals(listOf(R.raw.zvuk01), played)
        // 200 ms more reaches 900 ms, past the 800 ms when the word is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(R.raw.zvuk01, R.raw.slovo01), played)

        for (i in 0 until 8) {
            // Switches pages without smooth scrolling; idle lets the new page resume before it is
            // read.
            pager.setCurrentItem(i, false)
            shadowOf(Looper.getMainLooper()).idle()
            // Looks up R.string.letter_N by reflection, so page i must show letter i + 1.
            assertEquals(activity.getString(R.string::class.java.getField("letter_${i + 1}").getInt(null)),
                shownPage(activity).findViewById<TextView>(R.id.tvLetter).text.toString())
        }
        // Kept from before leaving, so its view can still be checked after navigation.
        val last = shownPage(activity).findViewById<View>(R.id.cardFront)
        val toolbar = activity.findViewById<Toolbar>(R.id.includeLayoutToolBar)
        tap((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton })
        assertEquals(R.id.nav_main, activity.currentDestinationId())
        // The card lost its click listener when the screen was left.
        assertFalse(last.hasOnClickListeners())
    }

    // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the page shown is resumed.
    private fun shownPage(activity: MainActivity): View =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
            .fragments.first().childFragmentManager.fragments.first(Fragment::isResumed).requireView()
}
