package tfe.mobilesoft.alphabet.russian

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import tfe.mobilesoft.alphabet.russian.activities.MainActivity
import tfe.mobilesoft.alphabet.russian.utils.OnSingleClickListener

/**
 * Test helpers: the nav controller of a started MainActivity, a start onto the main screen, a tap
 * as a person makes it (a second after the last, past the screens' debounce windows), and a wait
 * for the main looper to reach a state (the view models post their list building and the
 * database work to dispatchers).
 */
fun MainActivity.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

fun MainActivity.currentDestinationId(): Int? = navController().currentDestination?.id

/**
 * Starts MainActivity and, past the intro when it shows, waits for the main screen. Lifecycle
 * keeps its first AndroidViewModelFactory, with that test's Application, in a static that outlives
 * a Robolectric test (SettingViewModel would use an earlier test's preferences): it is dropped
 * first.
 */
fun startMain(): ActivityController<MainActivity> {
    AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = controller.get()
    if (activity.currentDestinationId() == R.id.nav_introduce) tap(activity.findViewById(R.id.buttonGo))
    waitUntil { activity.currentDestinationId() == R.id.nav_main }
    return controller
}

/**
 * OnSingleClickListener keeps its last tap time in a static, while the clock restarts in each
 * test: it is cleared before the tap.
 */
fun tap(view: View) {
    OnSingleClickListener::class.java.getDeclaredField("mLastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertTrue("condition not reached in time", condition())
}
