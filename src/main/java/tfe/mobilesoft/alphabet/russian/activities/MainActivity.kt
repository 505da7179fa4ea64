package tfe.mobilesoft.alphabet.russian.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import standin.ads.InterstitialAd
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.ui.upgrade.UpgradeAppBottomSheetFragment
import tfe.mobilesoft.alphabet.russian.utils.INTERSTITIAL_INTERVAL
import tfe.mobilesoft.alphabet.russian.utils.LIMIT_CLICK_SHOW_INTERSTITIAL
import tfe.mobilesoft.alphabet.russian.utils.Logger
import tfe.mobilesoft.alphabet.russian.utils.countClickToShowInterstitialAds
import tfe.mobilesoft.alphabet.russian.utils.lastTimeShowInterstitial
import tfe.mobilesoft.alphabet.russian.viewmodels.FlashcardViewModel

/**
 * Hosts the nav graph, plays the sounds and shows the messages that the screens raise through
 * MainViewModel; shows the upgrade sheet and, to free users, the interstitial ads.
 */
class MainActivity : BaseActivity() {

    private var mMediaPlayer: MediaPlayer? = null

    // the same instance the flashcard pages get through activityViewModels
    private lateinit var mFlashcardViewModel: FlashcardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mFlashcardViewModel = ViewModelProvider(this).get(FlashcardViewModel::class.java)

        mMainViewModel.mPlaySoundLiveData.observe(this) { it?.let { playSound(it) } }
        mMainViewModel.mPlaySoundAndDisplayInterstitialLiveData.observe(this) {
            it?.let {
                playSound(it)
                countClickToShowInterstitialAd()
            }
        }
        mMainViewModel.mShowInterstitialAd.observe(this) {
            Logger.d(TAG, "mShowInterstitialAd ${mMainViewModel.mTypeInterstitialAd}")
            showInterstitialAd()
        }
        mMainViewModel.mShowUpgradeAppBottomSheetFragment.observe(this) {
            UpgradeAppBottomSheetFragment().show(supportFragmentManager, UpgradeAppBottomSheetFragment.TAG)
        }
        mMainViewModel.mPlaySoundTrueOrFalseLiveData.observe(this) {
            it?.let { playSound(if (it) R.raw.right_answer else R.raw.wrong_answer) }
        }
        mMainViewModel.mSnackBarShortLiveData.observe(this) { it?.let { showSnackBar(it, Snackbar.LENGTH_SHORT) } }
        mMainViewModel.mSnackBarLongLiveData.observe(this) { it?.let { showSnackBar(it, Snackbar.LENGTH_LONG) } }
        mMainViewModel.mToastShortLiveData.observe(this) {
            when (it) {
                is String -> Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                is Int -> Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens the app's page in the store app, or in the browser when no store app is there.
     */
    fun rateApp(packageName: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (ex: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    /**
     * Counts a free user's tap; at LIMIT_CLICK_SHOW_INTERSTITIAL taps an interstitial is due, and
     * once one shows the count starts again.
     */
    private fun countClickToShowInterstitialAd() {
        if (mMakePurchaseViewModel.checkIsProOrPremiumOrBothVersion()) return
        countClickToShowInterstitialAds++
        if (countClickToShowInterstitialAds >= LIMIT_CLICK_SHOW_INTERSTITIAL && showInterstitialAd()) {
            countClickToShowInterstitialAds = 0
        }
    }

    /**
     * Shows an interstitial to a free user, at most once per INTERSTITIAL_INTERVAL; the flashcard
     * pages drop their listeners first. Returns whether one showed.
     */
    private fun showInterstitialAd(): Boolean {
        if (mMakePurchaseViewModel.checkIsProOrPremiumOrBothVersion() ||
            System.currentTimeMillis() - lastTimeShowInterstitial < INTERSTITIAL_INTERVAL
        ) return false
        mFlashcardViewModel.mRemoveListenerViewChildLiveData.call()
        InterstitialAd(this).show()
        lastTimeShowInterstitial = System.currentTimeMillis()
        return true
    }

    /**
     * One sound at a time: a new one releases the one playing.
     */
    private fun playSound(resId: Int) {
        releaseMediaPlayer()
        mMediaPlayer = MediaPlayer.create(this, resId)?.apply {
            setOnCompletionListener { releaseMediaPlayer() }
            start()
        }
    }

    private fun releaseMediaPlayer() {
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    private fun showSnackBar(resId: Int, duration: Int) {
        Snackbar.make(findViewById<View>(R.id.coordinatorLayout), resId, duration).show()
    }

    override fun onStop() {
        super.onStop()
        releaseMediaPlayer()
    }

    companion object {
        private const val TAG = "TAG:MainActivity"
    }
}
