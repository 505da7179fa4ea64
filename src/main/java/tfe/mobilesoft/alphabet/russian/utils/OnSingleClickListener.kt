/*
 * Wraps a click listener and drops any click that arrives within 200 ms of the last accepted one.
 * It measures time with elapsedRealtime, so changes to the wall clock do not affect it.
 */
package tfe.mobilesoft.alphabet.russian.utils

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val onClickListener: View.OnClickListener) : View.OnClickListener {

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < DELAY_MILLIS)
            return
        mLastClickTime = SystemClock.elapsedRealtime()
        onClickListener.onClick(v)
    }

    @Suppress("unused")
    constructor(listener: (View) -> Unit) : this(
        View.OnClickListener { view -> listener(view) }
    )

    companion object {
        private const val TAG = "OnSingleClick"
        private const val DELAY_MILLIS = 200L
        // Lives in the companion, so every instance shares it: an accepted click on one view also
        // blocks clicks on all other wrapped views for 200 ms.
        private var mLastClickTime = 0L
    }
}
