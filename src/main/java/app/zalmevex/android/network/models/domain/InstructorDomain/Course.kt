/*
 * Holds one course's display data and copies it through an Android Parcel, writing the fields in
 * one fixed order that the creator reads back in the same order.
 */
package app.zalmevex.android.network.models.domain.InstructorDomain

import android.os.Parcel
import android.os.Parcelable

class Course(
    val id: Int,
    val imageUrl: String?,
    val courseName: String,
    val instructorName: String,
    val parsedTimeAndDuration: String,
    val credits: Int,
    val badgeText: String?
) : SubContent() {

    /**
     * Field order here must match createFromParcel exactly, because Parcel values are positional;
     * imageUrl and badgeText may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(courseName)
        parcel.writeString(instructorName)
        parcel.writeString(parsedTimeAndDuration)
        parcel.writeInt(credits)
        parcel.writeString(badgeText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Course> = object : Parcelable.Creator<Course> {
            override fun createFromParcel(parcel: Parcel): Course {
                // Arguments are positional, so the reads follow the write order; the three
                // non-null strings are forced with !!, so a null there throws.
                return Course(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Course?> {
                return arrayOfNulls(size)
            }
        }
    }
}
