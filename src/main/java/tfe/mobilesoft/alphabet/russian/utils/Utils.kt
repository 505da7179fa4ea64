/*
 * Holds two helpers. One posts a callback after a delay, and the other maps a score out of a total
 * onto a rating from 0 to 5 in half steps.
 */
package tfe.mobilesoft.alphabet.russian.utils

import android.os.Handler
import tfe.mobilesoft.alphabet.russian.interfaces.DelayCallback

object Utils {

    /**
     * Handler() binds to the calling thread's Looper, so call this from a thread that has one.
     * secs is passed as milliseconds, so 700 waits 0.7 seconds.
     */
    fun delay(secs: Int, delayCallback: DelayCallback) {
        Handler().postDelayed({
            delayCallback.afterDelay()
        }, secs.toLong())
    }

    fun countRating(totalScore: Int, totalAlphabet: Int): Float {
        var rating = 0f
        // Score is computed in double precision, as the limits below are, so 3 of 50 gives 0.3
        val countScore = 5.0 * totalScore / totalAlphabet

        // Each band rounds the score up to the next half step. For example, 7 correct out of 10
        // gives 3.5, which falls in (3, 3.5], so the rating is 3.5. Likewise, 9 out of 20 gives
        // 2.25, which becomes 2.5.
        if (countScore <= 0.3) rating = 0f
        else if (countScore > 0.3 && countScore <= 0.5) rating = 0.5f
        else if (countScore > 0.5 && countScore <= 1) rating = 1f
        else if (countScore > 1 && countScore <= 1.5) rating = 1.5f
        else if (countScore > 1.5 && countScore <= 2) rating = 2f
        else if (countScore > 2 && countScore <= 2.5) rating = 2.5f
        else if (countScore > 2.5 && countScore <= 3) rating = 3f
        else if (countScore > 3 && countScore <= 3.5) rating = 3.5f
        else if (countScore > 3.5 && countScore <= 4) rating = 4f
        else if (countScore > 4 && countScore <= 4.5) rating = 4.5f
        else if (countScore > 4.5 && countScore <= 5) rating = 5f

        return rating
    }

}
