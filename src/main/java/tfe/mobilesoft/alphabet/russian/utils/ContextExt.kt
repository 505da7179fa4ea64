package tfe.mobilesoft.alphabet.russian.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import tfe.mobilesoft.alphabet.russian.R

/**
 * Navigates only when the current destination knows the action, so a second tap that arrives after
 * the screen has changed is ignored instead of throwing.
 */
fun NavController.navigateSafe(resId: Int) {
    if (currentDestination?.getAction(resId) != null) navigate(resId)
}

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Suppress("DEPRECATION")
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

fun Context.copyTextToClipboard(content: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), content))
}

@JvmName("copyTextToClipboardWithContext")
fun copyTextToClipboard(context: Context, content: String) = context.copyTextToClipboard(content)

/**
 * Maps a stored JapaneseFontType value to its font resource; an unknown value gets the first font.
 */
@Suppress("UnusedReceiverParameter")
fun Context.getFontTypeInFontFolder(fontType: Int): Int = when (fontType) {
    JapaneseFontType.JAPANESE_FONT_TYPE_2.value -> R.font.dejavu_serif
    else -> R.font.notosans_medium
}

@JvmName("getFontTypeInFontFolderWithContext")
fun getFontTypeInFontFolder(context: Context, fontType: Int): Int = context.getFontTypeInFontFolder(fontType)

fun Context.setFontForTextView(fontRes: Int, vararg textViews: TextView) {
    val typeface = ResourcesCompat.getFont(this, fontRes)
    textViews.forEach { it.typeface = typeface }
}

@JvmName("setFontForTextViewWithContext")
fun setFontForTextView(context: Context, fontRes: Int, vararg textViews: TextView) =
    context.setFontForTextView(fontRes, *textViews)
