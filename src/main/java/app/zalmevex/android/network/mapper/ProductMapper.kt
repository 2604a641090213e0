/*
 * Maps a product DTO to ProductDetailDomain, copying fields and renaming storeProductId to sku.
 */
package app.zalmevex.android.network.mapper

import app.zalmevex.android.network.models.domain.ProductDomain.ProductDetailDomain
import app.zalmevex.android.network.models.domain.ProductDomain.ProductType
import app.zalmevex.android.network.models.network.ProductDto.ProductDetailDto

class ProductMapper : Mapper<ProductDetailDto, ProductDetailDomain> {
    override fun deserialize(networkModel: ProductDetailDto): ProductDetailDomain {


// Only the exact text "subscription" gives SUBSCRIPTION. Any other type value, including other
// casing or null, gives PRODUCT.
return ProductDetailDomain(
    description = networkModel.description,
    id = networkModel.id,
    productName = networkModel.productName,
    quantity = networkModel.quantity,
    sku = networkModel.storeProductId,
    type = if(networkModel.type == "subscription") ProductType.SUBSCRIPTION else ProductType.PRODUCT
)
    }
}
