// Stand-in for the app store's billing service, which can't be had here. It answers unpaid: no
// product is owned and a purchase is refused, unless a test's own call has set the product owned.
package standin.billing

object BillingService {
    private val mOwned = mutableSetOf<String>()

    fun isOwned(productId: String): Boolean = productId in mOwned

    /**
     * Answers whether the product is paid for: refused (false) unless a test has set it owned.
     */
    fun purchase(productId: String): Boolean = isOwned(productId)

    /**
     * For tests only.
     */
    fun setOwnedForTest(productId: String, isOwned: Boolean) {
        if (isOwned) mOwned.add(productId) else mOwned.remove(productId)
    }
}
