/*
 * Holds one course category and lets Android pass it between components as a Parcel. The write
 * method and the Parcel constructor must handle the same eight fields in the same order, because a
 * Parcel stores values in sequence and carries no field names.
 */
package app.zalmevex.android.network.models.domain.course

import android.os.Parcel
import android.os.Parcelable

class CourseCategory(
    val id: Int,
    val regionCode: String,
    val rankNo: Int,
    val isMain: Boolean,
    val listIcon: String?,
    val color: Int,
    val title: String,
    val subTitle: String
) : Parcelable {

    /**
     * The !! calls throw if regionCode, title or subTitle was written as null; only listIcon may
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(regionCode)
        parcel.writeInt(rankNo)
        // A Parcel here carries the Boolean as an Int, 1 for true and 0 for false; the constructor
        // reads any nonzero value as true.
        parcel.writeInt(if (isMain) 1 else 0)
        parcel.writeString(listIcon)
        parcel.writeInt(color)
        parcel.writeString(title)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseCategory> {
        override fun createFromParcel(parcel: Parcel): CourseCategory {
            return CourseCategory(parcel)
        }

        override fun newArray(size: Int): Array<CourseCategory?> {
            return arrayOfNulls(size)
        }
    }
}
