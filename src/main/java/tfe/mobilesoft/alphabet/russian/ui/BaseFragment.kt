package tfe.mobilesoft.alphabet.russian.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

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

    /**
     * Makes the screen's toolbar the action bar, with its title and an up arrow that runs onUp.
     */
    fun setUpToolbar(toolbar: Toolbar, titleRes: Int, onUp: () -> Unit = { findNavController().navigateUp() }) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setTitle(titleRes)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onUp() }
    }
}
