package tfe.mobilesoft.alphabet.russian.ui.freaking

import android.os.Bundle
import android.view.View
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.databinding.LayoutFreakingGameBinding
import tfe.mobilesoft.alphabet.russian.ui.BaseGameFragment
import tfe.mobilesoft.alphabet.russian.utils.InterstitialAds

/**
 * The freaking game: each item of mListFreakingGame shows its answer letter while its sound
 * plays, and the player says whether they match.
 */
class FreakingGameFragment : BaseGameFragment(), View.OnClickListener {
    private var _itemBinding: LayoutFreakingGameBinding? = null
    private val itemBinding get() = _itemBinding!!

    override val mInterstitialAds = InterstitialAds.AFTER_EXIT_FREAKING_GAME

    override fun itemCount() = mMainViewModel.mListFreakingGame.size

    override fun score() = mMainViewModel.mListFreakingGame.count { it.isAnswerIsTrueOrFalse }

    override fun timeOfItem() = mMainViewModel.mSessionManager.isFreakingDifficulty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // before super, which shows the first item
        _itemBinding = LayoutFreakingGameBinding.inflate(layoutInflater, binding.frameLayoutGame, true)
        listenToViews(this, itemBinding.btnTrue, itemBinding.btnFalse)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showItem(position: Int) {
        val item = mMainViewModel.mListFreakingGame[position]
        itemBinding.tvAnswer.text = getString(item.answer)
        mMainViewModel.mPlaySoundLiveData.value = item.sound
    }

    override fun onClick(v: View?) {
        if (mIsAnswered) return
        val item = mMainViewModel.mListFreakingGame[mPosition]
        // right when the button says what freakingIsTrueOrFalse holds
        item.isAnswerIsTrueOrFalse = (v?.id == R.id.btnTrue) == item.freakingIsTrueOrFalse
        doAnswer(item.isAnswerIsTrueOrFalse)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _itemBinding = null
    }
}
