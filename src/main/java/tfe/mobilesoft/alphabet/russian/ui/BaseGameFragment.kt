package tfe.mobilesoft.alphabet.russian.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.databinding.FragmentGameBinding
import tfe.mobilesoft.alphabet.russian.utils.DELAY_CLICK_QUIZ
import tfe.mobilesoft.alphabet.russian.utils.DELAY_WHEN_WRONG_ANSWER
import tfe.mobilesoft.alphabet.russian.utils.InterstitialAds
import tfe.mobilesoft.alphabet.russian.utils.Utils
import tfe.mobilesoft.alphabet.russian.viewmodels.MainViewModel

/**
 * The shape of the quiz and the freaking game: the items are shown one after another, each for
 * the time of the stored difficulty. An answer or a time-out plays the right or wrong sound and
 * moves on; after the last item the score and its stars show. Leaving asks for an interstitial.
 */
abstract class BaseGameFragment : BaseFragment() {

    val mMainViewModel: MainViewModel by activityViewModels()

    private var _binding: FragmentGameBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView.
     */
    val binding get() = _binding!!

    // runs the time of the shown item and the pause after its answer; emptied when the view goes
    private val mHandler = Handler(Looper.getMainLooper())

    // the index of the item shown
    var mPosition = 0

    // true once the shown item is answered or out of time, so later taps do nothing
    var mIsAnswered = false

    /**
     * The interstitial asked for when the screen is left.
     */
    abstract val mInterstitialAds: InterstitialAds

    abstract fun itemCount(): Int

    /**
     * The items answered right.
     */
    abstract fun score(): Int

    /**
     * The time for one item, in milliseconds.
     */
    abstract fun timeOfItem(): Long

    /**
     * Shows the item at position in binding.frameLayoutGame.
     */
    abstract fun showItem(position: Int)

    /**
     * Marks the right answer of the shown item, after an answer or a time-out.
     */
    open fun showRightAnswer() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { exit() }
        binding.btnBackToMain.setOnClickListener { exit() }
        showItemOrResult()
    }

    /**
     * The shown item is answered; the caller has recorded it in the item.
     */
    fun doAnswer(isRight: Boolean) {
        mIsAnswered = true
        // the time-out of the item, if the answer came first
        mHandler.removeCallbacksAndMessages(null)
        showRightAnswer()
        mMainViewModel.mPlaySoundTrueOrFalseLiveData.value = isRight
        mHandler.postDelayed({
            mPosition++
            showItemOrResult()
        }, (if (isRight) DELAY_CLICK_QUIZ else DELAY_WHEN_WRONG_ANSWER).toLong())
    }

    private fun showItemOrResult() {
        if (mPosition < itemCount()) {
            mIsAnswered = false
            binding.tvProgress.text = getString(R.string.game_progress, mPosition + 1, itemCount())
            showItem(mPosition)
            // out of time counts as wrong: the item's answer flag stays false
            mHandler.postDelayed({ doAnswer(false) }, timeOfItem())
        } else {
            binding.frameLayoutGame.visibility = View.GONE
            binding.layoutResult.visibility = View.VISIBLE
            binding.tvScore.text = getString(R.string.game_score, score(), itemCount())
            binding.ratingBar.rating = Utils.countRating(score(), itemCount())
        }
    }

    private fun exit() {
        mMainViewModel.doDisplayInterstitialAds(mInterstitialAds)
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mHandler.removeCallbacksAndMessages(null)
        _binding = null
    }
}
