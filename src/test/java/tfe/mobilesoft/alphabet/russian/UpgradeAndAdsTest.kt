/*
 * Covers buying through the upgrade bottom sheet and the interstitial ad rules. An unowned
 * product's purchase is refused with a toast and changes nothing. Once owned, the same tap makes
 * the user Pro, closes the sheet and hides banners and the upgrade button. Chart taps from a free
 * user count toward an interstitial, none repeats inside the interval, and a premium user sees
 * none. Owned products and the ad counters are process-wide, so they are reset before and after
 * each test.
 */
package tfe.mobilesoft.alphabet.russian

import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.ads.InterstitialAd
import standin.billing.BillingService
import tfe.mobilesoft.alphabet.russian.activities.MainActivity
import tfe.mobilesoft.alphabet.russian.billingrepo.TrivialDriveRepository.Companion.SKU_PREMIUM
import tfe.mobilesoft.alphabet.russian.billingrepo.TrivialDriveRepository.Companion.SKU_PRO
import tfe.mobilesoft.alphabet.russian.ui.upgrade.UpgradeAppBottomSheetFragment
import tfe.mobilesoft.alphabet.russian.utils.countClickToShowInterstitialAds
import tfe.mobilesoft.alphabet.russian.utils.lastTimeShowInterstitial
import tfe.mobilesoft.alphabet.russian.viewmodels.FlashcardViewModel

@RunWith(RobolectricTestRunner::class)
class UpgradeAndAdsTest {

    @Before
    @After
    fun resetProcessState() {
        BillingService.setOwnedForTest(SKU_PRO, false)
        BillingService.setOwnedForTest(SKU_PREMIUM, false)
        countClickToShowInterstitialAds = 0
        lastTimeShowInterstitial = 0L
    }

    @Test
    fun sheetPurchaseStaysUnpaidUntilTheProductIsOwnedThenHidesBannersAndUpgrade() {
        startMain().use { controller ->
            val activity = controller.get()
            tap(activity.findViewById(R.id.btnGoPremiumVersion))
            val sheet = activity.supportFragmentManager
                .findFragmentByTag(UpgradeAppBottomSheetFragment.TAG) as UpgradeAppBottomSheetFragment
            val buyPro = sheet.requireDialog().findViewById<Button>(R.id.btnBuyPro)

            tap(buyPro)
            // Not owned: the purchase is refused with a toast, and the upgrade button and banner
            // both stay visible.
            assertEquals(activity.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast())
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnGoPremiumVersion).visibility)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.adView).visibility)

            // Marking Pro owned makes the same tap succeed.
            BillingService.setOwnedForTest(SKU_PRO, true)
            tap(buyPro)
            assertEquals(true, activity.mMakePurchaseViewModel.isProLiveData.value)
            assertNull(activity.supportFragmentManager.findFragmentByTag(UpgradeAppBottomSheetFragment.TAG))
            assertEquals(View.GONE, activity.findViewById<View>(R.id.btnGoPremiumVersion).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.adView).visibility)

            // The reference chart screen must also keep its banner hidden for a Pro user.
            tap(activity.findViewById(R.id.tvReference))
            waitUntil { activity.currentDestinationId() == R.id.nav_reference_chart }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.adView).visibility)
        }
    }

    @Test
    fun tenChartTapsShowOneInterstitialToAFreeUserNoneAgainInsideTheIntervalNoneToPremium() {
        startMain().use { controller ->
            val activity = controller.get()
            var removeListenerCalls = 0
            // Counts how often the flashcard view model asks for child view listeners to be
            // removed, which showing the interstitial triggers.
            ViewModelProvider(activity).get(FlashcardViewModel::class.java)
                .mRemoveListenerViewChildLiveData.observeForever { removeListenerCalls++ }
            // Example: 9 taps show no interstitial and the 10th shows one, so it fires on the
            // tenth counted tap.
            tapFirstChartItem(activity, 9)
            assertEquals(0, interstitialsShown())
            tapFirstChartItem(activity, 1)
            assertEquals(1, interstitialsShown())
            assertEquals(1, removeListenerCalls)
            // Ten more taps, about ten seconds on the looper clock, fall inside the interval since
            // the last interstitial, so none is shown.
            tapFirstChartItem(activity, 10)
            assertEquals(1, interstitialsShown())
        }

        // Clears the counters and ownership between the two activities, so the premium run starts
        // from zero taps.
        resetProcessState()
        BillingService.setOwnedForTest(SKU_PREMIUM, true)
        startMain().use { controller ->
            val activity = controller.get()
            // Ten taps would reach the threshold for a free user, but premium is owned.
            tapFirstChartItem(activity, 10)
            assertEquals(1, interstitialsShown()) // still only the free user's
        }
    }

    private fun tapFirstChartItem(activity: MainActivity, times: Int) {
        if (activity.currentDestinationId() != R.id.nav_reference_chart) {
            tap(activity.findViewById(R.id.tvReference))
            // The chart list is built by posted work, so this waits until the RecyclerView has
            // laid out at least one child before tapping.
            waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0 }
        }
        repeat(times) { tap(activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)) }
    }

    /**
     * Counts every interstitial Robolectric has recorded as shown since the test began.
     */
    private fun interstitialsShown() = ShadowDialog.getShownDialogs().count { it is InterstitialAd }
}
