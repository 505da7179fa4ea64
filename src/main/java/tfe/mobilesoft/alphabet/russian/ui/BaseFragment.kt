package tfe.mobilesoft.alphabet.russian.ui

import android.view.View
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    /**
     * Time of the last accepted tap, for the screens' own debounce windows.
     */
    var mLastClickTime: Long = 0L

    fun listenToViews(listener: View.OnClickListener, vararg views: View) {
        views.forEach { it.setOnClickListener(listener) }
    }

    fun removeListenToViews(vararg views: View) {
        views.forEach { it.setOnClickListener(null) }
    }
}
