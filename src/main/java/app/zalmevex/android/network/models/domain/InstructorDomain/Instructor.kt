/*
 * Holds an instructor's profile summary and passes it through an Android Parcel. The optional
 * rating and studentCount are written as a 0/1 presence flag, followed by the value only when it
 * is present. The creator reads the flag first to decide whether to read the value.
 */
package app.zalmevex.android.network.models.domain.InstructorDomain

import android.os.Parcel
import android.os.Parcelable

class Instructor(
    val id: Long,
    val picture: String,
    val expertises: String,
    val instructor: String,
    val courseCatId: Int,
    val rating: Float?,
    val studentCount: Int?,
    val about: String?
) : SubContent() {

    /**
     * The write order must match createFromParcel field by field, so a change on one side must be
     * made on the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(picture)
        parcel.writeString(expertises)
        parcel.writeString(instructor)
        parcel.writeInt(courseCatId)
        // A Parcel has no null for primitives, so null is encoded as flag 0 with no value; for
        // example, rating 4.5 writes 1 and then 4.5.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rating)
        }

        if (studentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(studentCount)
        }

        parcel.writeString(about)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Instructor> = object : Parcelable.Creator<Instructor> {
            override fun createFromParcel(parcel: Parcel): Instructor {
                // Named arguments are still evaluated in source order, and here that order matches
                // the write order.
                return Instructor(
                    id = parcel.readLong(),
                    picture = parcel.readString()!!,
                    expertises = parcel.readString()!!,
                    instructor = parcel.readString()!!,
                    courseCatId = parcel.readInt(),
                    rating = parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                    studentCount = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    about = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Instructor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
