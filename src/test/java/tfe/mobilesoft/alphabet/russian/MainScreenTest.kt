/*
 * Exercises MainActivity's main screen. The tests cover saved choices surviving a restart, the
 * medium, max and shuffle gates set by owned products, the Play button's empty-selection message,
 * and the floating menu with its rate and mail intents that need a network. They also cover sounds
 * playing one at a time and the snackbar and toast messages fed from MainViewModel's LiveData.
 * Ownership is set through BillingService, whose state lasts across tests, so it is cleared after
 * each.
 */
package tfe.mobilesoft.alphabet.russian

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import standin.billing.BillingService
import tfe.mobilesoft.alphabet.russian.activities.MainActivity
import tfe.mobilesoft.alphabet.russian.billingrepo.TrivialDriveRepository.Companion.SKU_PREMIUM
import tfe.mobilesoft.alphabet.russian.billingrepo.TrivialDriveRepository.Companion.SKU_PRO
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @After
    fun notOwned() = listOf(SKU_PRO, SKU_PREMIUM).forEach { BillingService.setOwnedForTest(it, false) }

    private fun MainActivity.tapId(id: Int) = tap(findViewById(id))
    private fun MainActivity.checked(groupId: Int) = findViewById<RadioGroup>(groupId).checkedRadioButtonId
    /**
     * Returns null when no snackbar is on screen, letting a wait poll it safely.
     */
    private fun MainActivity.snack() =
        findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun choicesAreShownAtStartAndAgainAfterRestart() {
        // Premium is owned here so the max, medium and shuffle taps are accepted and saved rather
        // than refused.
        BillingService.setOwnedForTest(SKU_PREMIUM, true)
        startMain().use { with(it.get()) {
            assertEquals(R.id.radioButtonQuiz, checked(R.id.radioGroupQuizOrFlashcardOrFreaking))
            assertEquals(R.id.radioButtonQuizEasy, checked(R.id.radioGroupDifficultyQuiz))
            tapId(R.id.radioButtonQuizMax)
            tapId(R.id.radioButtonFreaking)
            tapId(R.id.radioButtonFreakingMedium)
            tapId(R.id.radioButtonFlashcard)
            tapId(R.id.cbShuffle)
        } }
        // A fresh activity must read the choices the first one saved. Shuffle is expected both
        // ticked and shown, since flashcard was the last type picked.
        startMain().use { with(it.get()) {
            assertEquals(R.id.radioButtonFlashcard, checked(R.id.radioGroupQuizOrFlashcardOrFreaking))
            assertEquals(R.id.radioButtonQuizMax, checked(R.id.radioGroupDifficultyQuiz))
            assertEquals(R.id.radioButtonFreakingMedium, checked(R.id.radioGroupDifficultyFreaking))
            assertTrue(findViewById<CheckBox>(R.id.cbShuffle).run { isChecked && isShown })
        } }
    }

    @Test
    fun gatesRefuseFreeUsersTakeMediumAndShuffleForProAndAllForPremium() {
        // owned product -> medium, max, shuffle taken
        for ((sku, taken) in listOf(null to "---", SKU_PRO to "M-S", SKU_PREMIUM to "MXS")) {
            sku?.let { BillingService.setOwnedForTest(it, true) }
            startMain().use { with(it.get()) {
                for (ids in listOf(
                    listOf(R.id.radioButtonQuiz, R.id.radioGroupDifficultyQuiz, R.id.radioButtonQuizEasy,
                        R.id.radioButtonQuizMedium, R.id.radioButtonQuizMax),
                    listOf(R.id.radioButtonFreaking, R.id.radioGroupDifficultyFreaking, R.id.radioButtonFreakingEasy,
                        R.id.radioButtonFreakingMedium, R.id.radioButtonFreakingMax)
                )) {
                    tapId(ids[0])
                    tapId(ids[3])
                    // A refused medium tap leaves easy checked and shows the not-premium-or-pro
                    // snackbar.
                    val shown = if (taken[0] == 'M') ids[3] else ids[2]
                    assertEquals(shown, checked(ids[1]))
                    if (taken[0] != 'M') assertEquals(getString(R.string.you_are_not_premium_or_pro), snack())
                    tapId(ids[4])
                    // Example for Pro ("M-S"): medium is accepted, max is refused, so medium stays
                    // checked and the not-premium snackbar shows.
                    assertEquals(if (taken[1] == 'X') ids[4] else shown, checked(ids[1]))
                    if (taken[1] != 'X') assertEquals(getString(R.string.you_are_not_premium), snack())
                }
                tapId(R.id.radioButtonFlashcard)
                tapId(R.id.cbShuffle)
                assertEquals(taken[2] == 'S', findViewById<CheckBox>(R.id.cbShuffle).isChecked)
                // Clears the saved choices so the next product's pass starts from the defaults
                // rather than this pass's selections.
                getSharedPreferences("sessionManager", 0).edit().clear().commit()
            } }
            sku?.let { BillingService.setOwnedForTest(it, false) }
        }
    }

    @Test
    fun playWithNoGroupTickedShowsMessageAndStays() {
        startMain().use { with(it.get()) {
            tapId(R.id.btnPlay)
            // The snackbar is shown by posted work, so the test polls for it before checking that
            // the screen did not move on.
            waitUntil { snack() == getString(R.string.message_select_at_least_one_item) }
            assertEquals(R.id.nav_main, currentDestinationId())
        } }
    }

    @Test
    fun fabMenuOpensClosesRatesAndMailsOnlyWithNetwork() {
        startMain().use { with(it.get()) {
            val items = listOf(R.id.llSetting, R.id.llRemoveAds, R.id.llSendMail, R.id.llRateApp, R.id.llAboutUs)
            fun isOpen(): Boolean {
                // Idles a second so the menu's open animation can finish before visibility is
                // read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                return (items + R.id.fabBg).all { id -> findViewById<View>(id).visibility == View.VISIBLE }
            }
            tapId(R.id.baseFab)
            assertTrue(isOpen())
            tapId(R.id.baseFab)
            assertTrue(items.all { id -> !findViewById<View>(id).isShown })
            // With the menu open, back closes the menu instead of finishing the activity, checked
            // twice in a row.
            repeat(2) {
                tapId(R.id.baseFab)
                onBackPressedDispatcher.onBackPressed()
                assertFalse(isOpen() || isFinishing)
            }

            tapId(R.id.baseFab)
            tapId(R.id.llRateApp)
            assertEquals(Uri.parse("market://details?id=$packageName"), shadowOf(this).nextStartedActivity.data)
            tapId(R.id.baseFab)
            tapId(R.id.llSendMail)
            shadowOf(this).nextStartedActivity.run {
                assertEquals(
                    listOf(Intent.ACTION_SENDTO, "mailto:", getString(R.string.contact_email), getString(R.string.app_name)),
                    listOf(action, dataString, getStringArrayExtra(Intent.EXTRA_EMAIL)?.single(), getStringExtra(Intent.EXTRA_SUBJECT))
                )
            }

            // With no active network, both the rate and mail items start nothing and show the
            // network-unavailable snackbar instead.
            shadowOf(getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            for (item in listOf(R.id.llRateApp, R.id.llSendMail)) {
                tapId(R.id.baseFab)
                tapId(item)
                assertNull(shadowOf(this).nextStartedActivity)
                assertEquals(getString(R.string.network_unavailable), snack())
            }
        } }
    }

    @Test
    fun soundsPlayOneAtATimeAndMessagesShow() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects the shadow of each MediaPlayer the app creates, in creation order.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        startMain().use { with(it.get()) {
            fun source(resId: Int) = DataSource.toDataSource(this, Uri.parse("android.resource://$packageName/$resId"))
            // Registering a 300 ms duration for each sound lets the shadow players prepare and
            // play them.
            listOf(R.raw.bukva01, R.raw.right_answer, R.raw.wrong_answer).forEach { id ->
                ShadowMediaPlayer.addMediaInfo(source(id), ShadowMediaPlayer.MediaInfo(300, 0))
            }
            mMainViewModel.mPlaySoundLiveData.value = R.raw.bukva01
            mMainViewModel.mPlaySoundTrueOrFalseLiveData.value = false
            shadowOf(Looper.getMainLooper()).idle()
            // Setting the answer sound while the letter sound plays creates a second player and
            // ends the first. Only one plays at a time: states END then STARTED.
            assertEquals(listOf(source(R.raw.bukva01), source(R.raw.wrong_answer)), players.map { p -> p.dataSource })
            assertEquals(listOf(State.END, State.STARTED), players.map { p -> p.state })
            // A second past the sound's 300 ms, the second player has finished and reached END.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(State.END, players[1].state)
            mMainViewModel.mPlaySoundTrueOrFalseLiveData.value = true
            // Setting a LiveData value on the main thread notifies observers at once, so the third
            // player exists with no idling.
            assertEquals(source(R.raw.right_answer), players[2].dataSource)

            mMainViewModel.mSnackBarLongLiveData.value = R.string.network_unavailable
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(getString(R.string.network_unavailable), snack())
            // The toast LiveData accepts either a plain string or a string resource id.
            mMainViewModel.mToastShortLiveData.value = "Б"
            assertEquals("Б", ShadowToast.getTextOfLatestToast())
            mMainViewModel.mToastShortLiveData.value = R.string.app_name
            assertEquals(getString(R.string.app_name), ShadowToast.getTextOfLatestToast())
        } }
    }
}
