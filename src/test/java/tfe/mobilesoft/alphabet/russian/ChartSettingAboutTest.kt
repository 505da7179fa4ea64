/*
 * Drives MainActivity under Robolectric through the reference chart, the settings and the about
 * screen. It checks navigation, tab titles, item counts, sounds, clipboard copies, toasts and
 * fonts. open, firstItem and up are the shared steps: open passes a view to tap and then waits for
 * a destination id, firstItem returns a grid's first cell, and up taps the toolbar's button. The
 * font test follows one choice from the radio group through SessionManager into the typefaces the
 * chart draws.
 */
package tfe.mobilesoft.alphabet.russian

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import tfe.mobilesoft.alphabet.russian.activities.MainActivity
import tfe.mobilesoft.alphabet.russian.adapters.ViewPagerTabAdapter
import tfe.mobilesoft.alphabet.russian.utils.JapaneseFontType

@RunWith(RobolectricTestRunner::class)
class ChartSettingAboutTest {

    private fun open(activity: MainActivity, viewId: Int, destinationId: Int) {
        tap(activity.findViewById(viewId))
        // Waiting lets the navigation finish before the next step reads the screen.
        waitUntil { activity.currentDestinationId() == destinationId }
    }

    /** The first item view of the chart's page (0 letters, 1 numbers), once the lists are built. */
    private fun firstItem(activity: MainActivity, page: Int): View {
        waitUntil { activity.findViewById<ViewPager>(R.id.viewpager)?.adapter != null }
        // Read again after the wait, when the pager and its adapter exist.
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        // The page fragment's root view is taken to be the RecyclerView itself.
        val grid = (pager.adapter as ViewPagerTabAdapter).getItem(page).view as RecyclerView
        // The holder at position 0 exists only after a layout pass.
        waitUntil { grid.findViewHolderForAdapterPosition(0) != null }
        return grid.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun up(activity: MainActivity) =
        tap(activity.findViewById<Toolbar>(R.id.includeLayoutToolBar).let { t ->
            (0 until t.childCount).map { t.getChildAt(it) }.first { it is ImageButton }
        })

    @Test
    fun chartTabsTapPlaysSoundLongPressCopiesAndUpGoesBack() {
        val activity = startMain().get()
        open(activity, R.id.tvReference, R.id.nav_reference_chart)
        val letter = firstItem(activity, 0)
        val number = firstItem(activity, 1)
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Letter", "Number"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // 33 cells on the letter page and 42 on the number page.
        assertEquals(33, (letter.parent as RecyclerView).adapter!!.itemCount)
        assertEquals(42, (number.parent as RecyclerView).adapter!!.itemCount)

        // Taps on chart cells go to mPlaySoundAndDisplayInterstitialLiveData, not to
        // mPlaySoundLiveData.
        val sound = activity.mMainViewModel.mPlaySoundAndDisplayInterstitialLiveData
        tap(letter)
        assertEquals(R.raw.bukva01, sound.value)
        tap(number)
        assertEquals(R.raw.number_0, sound.value)

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Each pair is a cell and the text a long press on it must copy; both the clipboard and
        // the latest toast carry that text.
        for ((item, text) in listOf(letter to "А а", number to "ноль")) {
            // performLongClick returns true only when a long-click listener consumed the click.
            assertTrue(item.performLongClick())
            assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
            assertEquals("Copied to clipboard: $text", ShadowToast.getTextOfLatestToast())
        }

        up(activity)
        waitUntil { activity.currentDestinationId() == R.id.nav_main }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy graphics load every font as the same typeface
    fun chosenFontIsStoredAndReachesTheChartLetters() {
        val activity = startMain().get()
        open(activity, R.id.tvSetting, R.id.nav_setting)
        // The first font is ticked on a fresh start, matching the default for an unknown stored
        // value.
        assertTrue(activity.findViewById<RadioButton>(R.id.radioButtonFont1).isChecked)
        tap(activity.findViewById(R.id.radioButtonFont2))
        // The tap must reach SessionManager, not only the radio group.
        assertEquals(JapaneseFontType.JAPANESE_FONT_TYPE_2.value, activity.mMainViewModel.mSessionManager.isFontType())
        up(activity)
        waitUntil { activity.currentDestinationId() == R.id.nav_main }

        // The FAB menu's entry opens the settings too, with the stored choice ticked.
        tap(activity.findViewById(R.id.baseFab))
        open(activity, R.id.llSetting, R.id.nav_setting)
        // The reopened screen reads the stored value, so the second font stays ticked.
        assertTrue(activity.findViewById<RadioButton>(R.id.radioButtonFont2).isChecked)
        // Back here, not up; the wait ends when the main screen's tvReference is present again.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.findViewById<View>(R.id.tvReference) != null }

        open(activity, R.id.tvReference, R.id.nav_reference_chart)
        val serif = ResourcesCompat.getFont(activity, R.font.dejavu_serif)
        // The two fonts must differ, or the checks below would pass for either choice.
        assertNotEquals(ResourcesCompat.getFont(activity, R.font.notosans_medium), serif)
        // Both the letter cell and the number cell must use the chosen serif.
        assertEquals(serif, firstItem(activity, 0).findViewById<TextView>(R.id.tvLetter).typeface)
        assertEquals(serif, firstItem(activity, 1).findViewById<TextView>(R.id.tvNumberWrittenJp).typeface)
    }

    @Test
    fun aboutFromFabMenuShowsNameAndVersion() {
        val activity = startMain().get()
        tap(activity.findViewById(R.id.baseFab))
        open(activity, R.id.llAboutUs, R.id.nav_about_us)
        // The about screen shows the app name and version.
        assertEquals("Russian Alphabet", activity.findViewById<TextView>(R.id.tvAppName).text.toString())
        assertEquals("Version 1.0", activity.findViewById<TextView>(R.id.tvVersion).text.toString())
    }
}
