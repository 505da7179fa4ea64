package tfe.mobilesoft.alphabet.russian.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import standin.ads.BannerAdView
import tfe.mobilesoft.alphabet.russian.viewmodels.MainViewModel
import tfe.mobilesoft.alphabet.russian.viewmodels.MakePurchaseViewModel

/**
 * A screen with a banner ad, hidden for pro and premium users.
 */
abstract class BaseAdsBannerFragment : BaseFragment() {

    val mMainViewModel: MainViewModel by activityViewModels()

    val mMakePurchaseViewModel: MakePurchaseViewModel by activityViewModels()

    var mAdView: BannerAdView? = null

    /**
     * Sets mAdView to the screen's banner.
     */
    abstract fun findIdOfAdView(view: View)

    abstract fun updateUIForProVersion(isProVersion: Boolean)

    abstract fun updateUIForPremiumVersion(isPremiumVersion: Boolean)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findIdOfAdView(view)
    }

    /**
     * Loads the banner, for free users only.
     */
    fun initBannerAds() {
        if (!mMakePurchaseViewModel.checkIsProOrPremiumOrBothVersion()) {
            mAdView?.loadAd()
        }
    }

    override fun onDestroyView() {
        mAdView = null
        super.onDestroyView()
    }
}
