package tfe.mobilesoft.alphabet.russian.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tfe.mobilesoft.alphabet.russian.billingrepo.TrivialDriveRepository

/**
 * What the user has bought. The screens observe the repository's pro and premium states and store
 * them here with setPurchasedPro and setPurchasedPremium; the gates read the stored flags.
 */
class MakePurchaseViewModel(private val tdr: TrivialDriveRepository) : ViewModel() {

    val isPremiumLiveData: LiveData<Boolean?> = tdr.isPurchased(TrivialDriveRepository.SKU_PREMIUM)

    val isProLiveData: LiveData<Boolean?> = tdr.isPurchased(TrivialDriveRepository.SKU_PRO)

    private var mIsPurchasedPremium = false

    private var mIsPurchasedPro = false

    fun setPurchasedPremium(isPurchased: Boolean) {
        mIsPurchasedPremium = isPurchased
    }

    fun setPurchasedPro(isPurchased: Boolean) {
        mIsPurchasedPro = isPurchased
    }

    /**
     * Starts the purchase of pro or premium (a TrivialDriveRepository SKU); true when it is paid.
     */
    fun makePurchase(sku: String): Boolean = tdr.makePurchase(sku)

    fun checkIsPremiumVersion(): Boolean = mIsPurchasedPremium

    fun checkIsProOrPremiumOrBothVersion(): Boolean = mIsPurchasedPro || mIsPurchasedPremium

    class MakePurchaseViewModelFactory(
        private val trivialDriveRepository: TrivialDriveRepository
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T & Any {
            if (modelClass.isAssignableFrom(MakePurchaseViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return MakePurchaseViewModel(trivialDriveRepository) as (T & Any)
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
