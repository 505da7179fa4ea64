// Stand-in for an ad network's interstitial, which can't be had here: a plain full-screen
// placeholder that the user closes with its button.
package standin.ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class InterstitialAd(context: Context) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.LTGRAY)
            addView(TextView(context).apply { text = "Ad"; gravity = Gravity.CENTER; setTextColor(Color.BLACK) })
            addView(Button(context).apply { text = "Close"; setOnClickListener { dismiss() } })
        })
    }
}
