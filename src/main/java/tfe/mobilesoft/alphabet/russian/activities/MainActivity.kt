package tfe.mobilesoft.alphabet.russian.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import tfe.mobilesoft.alphabet.russian.R

/**
 * Hosts the nav graph, plays the sounds and shows the messages that the screens raise through
 * MainViewModel.
 */
class MainActivity : BaseActivity() {

    private var mMediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mMainViewModel.mPlaySoundLiveData.observe(this) { it?.let { playSound(it) } }
        mMainViewModel.mPlaySoundAndDisplayInterstitialLiveData.observe(this) { it?.let { playSound(it) } }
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
}
