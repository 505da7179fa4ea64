/*
 * Checks the intro flow across two launches of MainActivity. The first launch opens on the intro
 * screen, and its Go button leads to main. A second launch in the same test goes straight to main
 * without a tap, so the intro having been passed must be kept beyond the first activity.
 */
package tfe.mobilesoft.alphabet.russian

import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tfe.mobilesoft.alphabet.russian.activities.MainActivity

@RunWith(RobolectricTestRunner::class)
class IntroduceTest {

    @Test
    fun firstStartShowsIntroduceGoOpensMainAndNextStartSkipsIntro() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertEquals(R.id.nav_introduce, activity.currentDestinationId())

            tap(activity.findViewById<Button>(R.id.buttonGo))
            waitUntil { activity.currentDestinationId() == R.id.nav_main }
        }

        // No tap here: main is reached only if the first launch's pass through the intro was
        // remembered.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            waitUntil { controller.get().currentDestinationId() == R.id.nav_main }
        }
    }
}
