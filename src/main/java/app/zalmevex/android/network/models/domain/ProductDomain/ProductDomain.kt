/*
 * Data class wrapping a list of product details; equality compares the lists.
 */
package app.zalmevex.android.network.models.domain.ProductDomain

data class ProductDomain (
        val products: List<ProductDetailDomain>
)
