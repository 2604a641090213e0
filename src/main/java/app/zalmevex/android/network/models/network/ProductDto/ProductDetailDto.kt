/*
 * Describes one product with its price, quantity, region and store identifier.
 */
package app.zalmevex.android.network.models.network.ProductDto

/**
 * Only id, price, quantity and regionCode are non-nullable, and the timestamps stay unparsed
 * strings.
 */
data class ProductDetailDto(
    val createdAt: String?,
    val currencyCode: String?,
    val description: String?,
    val id: Int,
    val platform: String?,
    val price: Double,
    val priceCurrencyCode: String?,
    val productName: String?,
    val quantity: Int,
    val quantityUnit: String?,
    val regionCode: String,
    val storeProductId: String?,
    val type: String?,
    val updatedAt: String?
)
