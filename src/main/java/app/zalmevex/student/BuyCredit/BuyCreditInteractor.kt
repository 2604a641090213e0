/*
 * Wraps two backend calls for buying credit as Singles: the product list of a region, mapped to
 * domain products, and the submission of a completed Play purchase.
 */
package app.zalmevex.student.BuyCredit

import app.zalmevex.android.network.factory.ProductFactory
import app.zalmevex.android.network.factory.UserAPI
import app.zalmevex.android.network.interactor.Interactor
import app.zalmevex.android.network.mapper.ProductMapper
import app.zalmevex.android.network.models.domain.ProductDomain.ProductDomain
import app.zalmevex.android.network.models.network.BuySubscription
import app.zalmevex.android.network.models.network.UserDto.UserTransactionDto.UserTransactionDto
import com.android.billingclient.api.Purchase
import io.reactivex.rxjava3.core.Single

/** The store products of a region, and the backend's validation of a Play purchase. */
class BuyCreditInteractor(
    private val productFactory: ProductFactory,
    private val userAPI: UserAPI,
    private val productMapper: ProductMapper
) : Interactor {

    /**
     * Maps products one by one in response order; an empty product list gives a ProductDomain with
     * an empty list.
     */
    fun getCreditPriceList(regionCode: String): Single<ProductDomain> =
        productFactory.getProductCreditList(accessToken(), regionCode)
            .map { response -> ProductDomain(response.data.products.map { productMapper.deserialize(it) }) }

    /**
     * Sends the purchase token and only the first product id of skus; a purchase with no skus
     * throws NoSuchElementException before any request.
     */
    fun buySubscription(purchase: Purchase): Single<UserTransactionDto> =
        userAPI.buySubscription(accessToken(), BuySubscription(purchase.purchaseToken, purchase.skus.first()))
}
