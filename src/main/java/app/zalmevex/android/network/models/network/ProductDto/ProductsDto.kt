/*
 * Wraps a list of product details in a single data class.
 */
package app.zalmevex.android.network.models.network.ProductDto

data class ProductsDto(
    val products: List<ProductDetailDto>
)
