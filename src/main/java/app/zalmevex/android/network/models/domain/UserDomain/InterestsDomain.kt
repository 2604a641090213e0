/*
 * Parcelable wrapper for a list of InterestSingularDomain, written as a count followed by each
 * item's own fields and read back in the same order.
 */
package app.zalmevex.android.network.models.domain.UserDomain

import android.os.Parcel
import android.os.Parcelable

class InterestsDomain(
    val interests: List<InterestSingularDomain>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many items to read, and an empty list writes
        // just 0.
        dest.writeInt(interests.size)
        for (x in interests) x.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterestsDomain> =
            object : Parcelable.Creator<InterestsDomain> {
                override fun createFromParcel(parcel: Parcel): InterestsDomain {
                    // Reads the count once, then decodes that many items in sequence. For example,
                    // a count of 2 means two reads of id, label and flag.
                    val interests = (0 until parcel.readInt()).map { InterestSingularDomain.CREATOR.createFromParcel(parcel) }.toList()
                    return InterestsDomain(interests)
                }

                override fun newArray(size: Int): Array<InterestsDomain?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
