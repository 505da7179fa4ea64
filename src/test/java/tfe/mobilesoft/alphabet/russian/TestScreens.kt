package tfe.mobilesoft.alphabet.russian

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import tfe.mobilesoft.alphabet.russian.activities.MainActivity

/**
 * Test helpers: the nav controller of a started MainActivity, a tap as a person makes it (a second
 * after the last, past the screens' debounce windows), and a wait for the main looper to reach a
 * state (the view models build their lists on Dispatchers.IO, then resume on the main one).
 */
fun MainActivity.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

fun MainActivity.currentDestinationId(): Int? = navController().currentDestination?.id

fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertTrue("condition not reached in time", condition())
}

fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
