/*
 * Extensions that install an OnSingleClickListener on a view, taking either a listener object or a
 * lambda, so the shared 200 ms window applies.
 */
package tfe.mobilesoft.alphabet.russian.utils

import android.view.View

fun View.setOnSingleClickListener(l: View.OnClickListener) {
    setOnClickListener(
        OnSingleClickListener(
            l
        )
    )
}

fun View.setOnSingleClickListener(l: (View) -> Unit) {
    setOnClickListener(
        OnSingleClickListener(
            l
        )
    )
}
