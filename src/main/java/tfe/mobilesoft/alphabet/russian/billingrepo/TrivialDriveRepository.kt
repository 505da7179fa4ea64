package tfe.mobilesoft.alphabet.russian.billingrepo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import standin.billing.BillingService

/**
 * The app's purchases (pro and premium) over the store's billing service. The owned state of each
 * product is read when the repository is made, so the screens' gates know it before they show the
 * stored choices, then again each time the observed screen resumes, and after each purchase.
 */
class TrivialDriveRepository {

    private val mPurchased = mapOf(
        SKU_PRO to MutableLiveData<Boolean?>(BillingService.isOwned(SKU_PRO)),
        SKU_PREMIUM to MutableLiveData<Boolean?>(BillingService.isOwned(SKU_PREMIUM))
    )

    private val mBillingLifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) refreshPurchases()
    }

    fun getBillingLifecycleObserver(): LifecycleObserver = mBillingLifecycleObserver

    fun isPurchased(sku: String): LiveData<Boolean?> = mPurchased.getValue(sku)

    /**
     * Asks the billing service to buy the product, then reads the owned states again. Returns
     * whether the purchase went through.
     */
    fun makePurchase(sku: String): Boolean {
        val isPaid = BillingService.purchase(sku)
        refreshPurchases()
        return isPaid
    }

    private fun refreshPurchases() {
        mPurchased.forEach { (sku, liveData) -> liveData.value = BillingService.isOwned(sku) }
    }

    companion object {
        const val SKU_PRO = "pro_version"
        const val SKU_PREMIUM = "premium_version"
    }
}
