/*
 * Parcelable model of one interest, made of an id, a label and a selected flag. writeToParcel and
 * CREATOR must keep the same field order.
 */
package app.zalmevex.android.network.models.domain.UserDomain

import android.os.Parcel
import android.os.Parcelable

class InterestSingularDomain(
    val id: String,
    val label: String,
    val selected: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and CREATOR reads any
        // nonzero value back as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterestSingularDomain> =
            object : Parcelable.Creator<InterestSingularDomain> {

                override fun createFromParcel(parcel: Parcel): InterestSingularDomain {
                    // Fields are read in write order, and the !! on both strings throws if either
                    // was written as null.
                    return InterestSingularDomain(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<InterestSingularDomain?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
