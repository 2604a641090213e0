/*
 * Fetches the product list for one region code, with the platform fixed as android in the path.
 */
package app.zalmevex.android.network.factory

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.network.ProductDto.ProductsDto

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ProductFactory {

    /**
     * The region code is URL-encoded into the path, e.g. TR gives /products/TR/android.
     */
    @GET("/products/{regionCode}/android")
    fun getProductCreditList(
        @Header("Authorization") authHeader: String?,
        @Path("regionCode") regionCode: String
    ): Single<BaseResponse<ProductsDto>>
}
