/*
 * Carries one product across Android Parcel boundaries: writeToParcel flattens the fields in a
 * fixed order and CREATOR rebuilds the object by reading them back in that same order.
 */
package app.zalmevex.android.network.models.domain.ProductDomain

import android.os.Parcel
import android.os.Parcelable

class ProductDetailDomain(
        val description: String?,
        val id: Int,
        val productName: String?,
        val quantity: Int,
        val sku: String?,
        val type: ProductType
  ):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description);
        out.writeInt(id);
        out.writeString(productName);
        out.writeInt(quantity);
        out.writeString(sku);
        // Stores the enum by its name; CREATOR turns it back with valueOf, which throws if the
        // name is unknown.
        out.writeString(type.name);

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailDomain> = object : Parcelable.Creator<ProductDetailDomain> {
            // Reads in exactly the write order; the non-null assertion on the type name throws if
            // that string is missing.
            override fun createFromParcel(parcel: Parcel): ProductDetailDomain {
                return ProductDetailDomain(
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        ProductType.valueOf(parcel.readString()!!));
            }

            override fun newArray(size: Int): Array<ProductDetailDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
