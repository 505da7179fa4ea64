// Stand-in for an ad network's banner, which can't be had here: a plain placeholder box that shows
// once an ad is loaded.
package standin.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class BannerAdView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    var isLoaded = false
        private set

    init {
        text = "Ad"
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
        setTextColor(Color.BLACK)
        setPadding(0, 24, 0, 24)
        visibility = GONE
    }

    fun loadAd() {
        isLoaded = true
        visibility = VISIBLE
    }
}
