/*
 * Plays the quiz and the freaking game through MainActivity's screens as a user would. Each test
 * ticks one alphabet group and a learning type, then plays a round answering every item right for
 * a full score and 5 stars. It goes back to main and plays again, answering the first item wrong
 * and letting the second run out of time, which costs two points and one star. All timing runs on
 * Robolectric's main-looper clock, advanced by the helpers below rather than by real waiting.
 */
package tfe.mobilesoft.alphabet.russian

import android.os.Looper
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import tfe.mobilesoft.alphabet.russian.activities.MainActivity
import tfe.mobilesoft.alphabet.russian.models.AlphabetFreaking
import tfe.mobilesoft.alphabet.russian.models.AlphabetQuiz
import tfe.mobilesoft.alphabet.russian.utils.FreakingDifficultyLevel
import tfe.mobilesoft.alphabet.russian.utils.InterstitialAds
import tfe.mobilesoft.alphabet.russian.utils.QuizDifficultyLevel

@RunWith(RobolectricTestRunner::class)
class GamesTest {

    @Test
    fun quizOfGroup1CountsRightAnswersWrongOnesAndTimeOuts() {
        startMain().use { controller ->
            val activity = controller.get()
            // This list is the one the quiz screen steps through. Its items record afterwards
            // whether each was answered right, which the later assertFalse checks.
            val quiz = activity.mMainViewModel.mListQuizOne
            choose(activity, R.id.cbAlphabet1, R.id.radioButtonQuiz)

            play(activity, R.id.nav_quiz_one)
            // Group 1 yields 8 quiz items.
            assertEquals(8, quiz.size)
            quiz.forEach { answer(activity, it, true) }
            assertResult(activity, "8 of 8 right", 5f)

            tap(activity.findViewById(R.id.btnBackToMain))
            play(activity, R.id.nav_quiz_one)
            answer(activity, quiz[0], false)
            assertEquals(false, activity.mMainViewModel.mPlaySoundTrueOrFalseLiveData.value)
            // Idling for the easy level's time lets the second item time out untapped, so
            // answering resumes at the third item (drop(2)).
            idle(QuizDifficultyLevel.LEVEL_EASY.value)
            quiz.drop(2).forEach { answer(activity, it, true) }
            assertFalse(quiz[0].isAnswerIsTrueOrFalse || quiz[1].isAnswerIsTrueOrFalse)
            // 8 items minus one wrong and one timed out gives 6 right, rated 4 stars.
            assertResult(activity, "6 of 8 right", 4f)
        }
    }

    @Test
    fun freakingGameOfGroup4CountsMatchingAnswersOppositeOnesAndTimeOuts() {
        startMain().use { controller ->
            val activity = controller.get()
            val game = activity.mMainViewModel.mListFreakingGame
            choose(activity, R.id.cbAlphabet4, R.id.radioButtonFreaking)

            play(activity, R.id.nav_freaking_game)
            assertEquals(9, game.size)
            game.forEach { answer(activity, it, true) }
            assertResult(activity, "9 of 9 right", 5f)

            tap(activity.findViewById(R.id.btnBackToMain))
            // Leaving the freaking game marks the next interstitial as the one shown after exiting
            // that game.
            assertEquals(InterstitialAds.AFTER_EXIT_FREAKING_GAME, activity.mMainViewModel.mTypeInterstitialAd)
            play(activity, R.id.nav_freaking_game)
            answer(activity, game[0], false)
            idle(FreakingDifficultyLevel.LEVEL_EASY.value)
            game.drop(2).forEach { answer(activity, it, true) }
            assertFalse(game[0].isAnswerIsTrueOrFalse || game[1].isAnswerIsTrueOrFalse)
            // 9 items minus one wrong and one timed out gives 7 right, rated 4 stars.
            assertResult(activity, "7 of 9 right", 4f)
        }
    }

    private fun choose(activity: MainActivity, group: Int, learningType: Int) {
        tap(activity.findViewById(group))
        tap(activity.findViewById(learningType))
    }

    private fun play(activity: MainActivity, destination: Int) {
        // Waits for main first, since a back-to-main navigation may still be pending when play is
        // called.
        waitUntil { activity.currentDestinationId() == R.id.nav_main }
        tap(activity.findViewById(R.id.btnPlay))
        waitUntil { activity.currentDestinationId() == destination }
    }

    /**
     * idleFor advances the paused main looper's clock by ms and runs every task that falls due, so
     * game timers fire without real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    // waits out the pause after the answer before, then taps the right or a wrong button
    private fun answer(activity: MainActivity, item: Any, right: Boolean) {
        idle(1000)
        // For a quiz item the right button is the one whose text is the item's letter, and a wrong
        // one is the first button whose text differs. A freaking item states a claim: true on a
        // true claim taps btnTrue, while right = false flips to the opposite button.
        val button = when (item) {
            is AlphabetQuiz -> listOf(R.id.btnAnswer1, R.id.btnAnswer2, R.id.btnAnswer3, R.id.btnAnswer4)
                .map { activity.findViewById<Button>(it) }
                .first { (it.text == activity.getString(item.letter)) == right }
            else -> activity.findViewById<Button>(
                if ((item as AlphabetFreaking).freakingIsTrueOrFalse == right) R.id.btnTrue else R.id.btnFalse
            )
        }
        tap(button)
    }

    private fun assertResult(activity: MainActivity, score: String, stars: Float) {
        // Waits out the pause after the last answer before the result screen shows its score. The
        // star rating is compared exactly (delta 0).
        idle(1000)
        assertEquals(score, activity.findViewById<TextView>(R.id.tvScore).text.toString())
        assertEquals(stars, activity.findViewById<RatingBar>(R.id.ratingBar).rating, 0f)
    }
}
