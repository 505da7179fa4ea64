package tfe.mobilesoft.alphabet.russian.ui.quiz

import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.ui.BaseGameFragment
import tfe.mobilesoft.alphabet.russian.utils.InterstitialAds

/**
 * Private top-level, so each file may declare its own TAG.
 */
private const val TAG = "QuizTypeOneFrag"

/**
 * The quiz: the questions of mListQuizOne one after another, a QuizTypeOneChildFragment each.
 */
class QuizTypeOneFragment : BaseGameFragment() {

    override val mInterstitialAds = InterstitialAds.AFTER_EXIT_QUIZ

    override fun itemCount() = mMainViewModel.mListQuizOne.size

    override fun score() = mMainViewModel.mListQuizOne.count { it.isAnswerIsTrueOrFalse }

    override fun timeOfItem() = mMainViewModel.mSessionManager.isQuizDifficulty()

    override fun showItem(position: Int) {
        // Now, so the buttons of the question before cannot answer this one. The time-out may
        // fire while the app is in the background, after the state is saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayoutGame, QuizTypeOneChildFragment.newInstance(position))
            .commitNowAllowingStateLoss()
    }

    override fun showRightAnswer() {
        (childFragmentManager.findFragmentById(R.id.frameLayoutGame) as? QuizTypeOneChildFragment)
            ?.showRightAnswer()
    }
}
