/*
 * Holds a category's id, rank and title and passes them through an Android Parcel in that order.
 */
package app.zalmevex.android.network.models.domain.InstructorDomain

import android.os.Parcel
import android.os.Parcelable

class InstructorCategory(val id: Int, val rank: Int, val title: String) :
    Parcelable {

    /**
     * Writes id, rank and then title; the creator reads the same sequence by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(rank)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstructorCategory> =
            object : Parcelable.Creator<InstructorCategory> {
                // The first readInt is the id and the second is the rank, so swapping them would
                // silently swap the values.
                override fun createFromParcel(parcel: Parcel): InstructorCategory {
                    return InstructorCategory(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<InstructorCategory?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
