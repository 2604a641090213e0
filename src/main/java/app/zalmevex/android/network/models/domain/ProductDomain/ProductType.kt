/*
 * Product kinds; ProductDetailDomain parcels these by constant name, so renames matter.
 */
package app.zalmevex.android.network.models.domain.ProductDomain

enum class ProductType {
    PRODUCT,
    SUBSCRIPTION
}
