/*
 * start builds MainActivity, reads the steps from -Dtaps, and after each step runs settle and then
 * show. roots, find and texts walk the view tree of every shown window. show prints those roots'
 * texts and draws them into a PNG. settle must come before every show, so that posts, animations
 * and fragment transactions queued on the paused main looper have landed before the screen is
 * read.
 */
package tfe.mobilesoft.alphabet.russian

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import tfe.mobilesoft.alphabet.russian.activities.MainActivity
import java.io.File
import java.time.Duration

/**
 * The app's start command (see README), not a test: launches MainActivity under Robolectric, then
 * makes the taps given in -Dtaps (comma-separated: a shown text, #idName, back, or wait:ms). After
 * the start and after each step it prints the texts on screen and writes a PNG of it to
 * app/target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Splitting an empty property gives a single empty string, which the filter drops, so
        // without -Dtaps only the start screen is shown.
        val steps = System.getProperty("taps", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        // Relative to the working directory of the test run.
        val dir = File("target/screens").apply { mkdirs() }
        settle()
        show(activity, 0, "start", dir)
        steps.forEachIndexed { i, step ->
            when {
                // Goes through the dispatcher, so fragment and navigation callbacks handle it as a
                // system back.
                step == "back" -> activity.onBackPressedDispatcher.onBackPressed()
                // For example, wait:300 advances the main looper's clock by 300 ms. A value that
                // is not a number throws NumberFormatException.
                step.startsWith("wait:") ->
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step.removePrefix("wait:").toLong()))
                else -> {
                    // roots lists the topmost window first, so a match in a dialog or bottom sheet
                    // wins over the same text beneath it.
                    val view = roots().firstNotNullOfOrNull { find(it, step) }
                        ?: error("nothing shown matches \"$step\"")
                    var target: View = view
                    // A text inside a clickable row gets the row's click. If no ancestor is
                    // clickable, the root view is clicked.
                    while (!target.isClickable && target.parent is View) target = target.parent as View
                    // Advances the looper's clock by a second before the tap, running whatever
                    // falls due within it.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                    target.performClick()
                }
            }
            settle()
            show(activity, i + 1, step, dir)
        }
    }

    private fun settle() {
        // 30 rounds of 50 ms make 1.5 s of looper time. The short real sleep gives other threads a
        // chance to post back before the next round.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /**
     * reversed puts the most recently added window, the one on top, first.
     */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.map { wm.getRootView(it) }.filter { it.isShown }.reversed()
    }

    private fun find(view: View, step: String): View? {
        if (!view.isShown) return null
        // A step starting with # matches the resource entry name of the view's id. Any other step
        // matches a TextView's whole text, ignoring case, so a Button is matched by its label.
        val matches = if (step.startsWith("#")) {
            view.id != View.NO_ID && view.resources.getResourceEntryName(view.id) == step.substring(1)
        } else {
            view is TextView && view.text.toString().equals(step, ignoreCase = true)
        }
        if (matches) return view
        // Depth-first in child order; the first match wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), step)?.let { return it }
        return null
    }

    private fun texts(view: View, out: MutableList<String>) {
        // Hidden subtrees are skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun show(activity: MainActivity, index: Int, step: String, dir: File) {
        // Back to bottom-first order, so texts read from the lowest window up and upper windows
        // paint over lower ones.
        val roots = roots().reversed()
        val texts = mutableListOf<String>()
        roots.forEach { texts(it, texts) }
        // Prints the destination's label, or the entry name of currentDestinationId when there is
        // no label.
        println("== [$index] $step -> screen: ${activity.navController().currentDestination?.label ?: activity.currentDestinationId()?.let { activity.resources.getResourceEntryName(it) }}")
        println("   texts: " + texts.joinToString(" | "))
        ShadowToast.getTextOfLatestToast()?.let { println("   last toast: $it") }
        val decor = activity.window.decorView
        // Sized to the activity's decor view; every root is drawn onto this one canvas.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A white ground, so transparent areas come out white in the PNG.
        canvas.drawColor(Color.WHITE)
        roots.forEach { it.draw(canvas) }
        // %02d keeps the files in step order: 00.png for the start, 01.png for the first step, and
        // so on.
        val file = File(dir, "%02d.png".format(index))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: ${file.absolutePath}")
    }
}
