/*
 * Both buttons go through buy, which throttles taps and then asks the activity-scoped
 * MakePurchaseViewModel to make the purchase. On failure it posts a message to MainViewModel
 * rather than showing a toast itself. mLastClickTime is the only state kept between taps, and it
 * is held per sheet instance, so a new sheet starts without any throttle.
 */
package tfe.mobilesoft.alphabet.russian.ui.upgrade

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tfe.mobilesoft.alphabet.russian.R
import tfe.mobilesoft.alphabet.russian.billingrepo.TrivialDriveRepository
import tfe.mobilesoft.alphabet.russian.databinding.FragmentUpgradeAppBottomSheetBinding
import tfe.mobilesoft.alphabet.russian.utils.DELAY_CLICK_BUTTON_PURCHASE
import tfe.mobilesoft.alphabet.russian.utils.Logger
import tfe.mobilesoft.alphabet.russian.viewmodels.MainViewModel
import tfe.mobilesoft.alphabet.russian.viewmodels.MakePurchaseViewModel

/**
 * Offers pro and premium. A paid purchase closes the sheet; the screens then see it through
 * isProLiveData/isPremiumLiveData. A refused one leaves the sheet open and toasts.
 */
class UpgradeAppBottomSheetFragment : BottomSheetDialogFragment() {

    private val mMainViewModel: MainViewModel by activityViewModels()

    private val mMakePurchaseViewModel: MakePurchaseViewModel by activityViewModels()

    private var _binding: FragmentUpgradeAppBottomSheetBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * 0 lets the first tap through, because elapsedRealtime counts from boot and is normally far
     * past the delay.
     */
    private var mLastClickTime: Long = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpgradeAppBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBuyPro.setOnClickListener { buy(TrivialDriveRepository.SKU_PRO) }
        binding.btnBuyPremium.setOnClickListener { buy(TrivialDriveRepository.SKU_PREMIUM) }
    }

    private fun buy(sku: String) {
        // elapsedRealtime is monotonic and keeps counting in deep sleep, so changing the wall
        // clock cannot shift the window. For example, if the delay were 1000 ms, taps at 5000 ms
        // and 5400 ms would start only one purchase.
        if (SystemClock.elapsedRealtime() - mLastClickTime < DELAY_CLICK_BUTTON_PURCHASE) return
        // Only accepted taps move the window, so steady tapping still gets one purchase through
        // per delay.
        mLastClickTime = SystemClock.elapsedRealtime()
        Logger.d(TAG, "buy $sku")
        // The Boolean returned by makePurchase alone decides between closing the sheet and showing
        // the message.
        if (mMakePurchaseViewModel.makePurchase(sku)) {
            dismiss()
        } else {
            // Goes through MainViewModel, so whoever observes mToastShortLiveData shows it, not
            // this dialog.
            mMainViewModel.mToastShortLiveData.value = R.string.purchase_not_completed
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Used as the log tag in buy.
         */
        const val TAG = "TAG:UpgradeAppBottomSheet"
    }
}
