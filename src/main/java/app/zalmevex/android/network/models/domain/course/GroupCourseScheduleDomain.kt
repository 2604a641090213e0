/*
 * Holds one scheduled group course, with its instructor, pricing and timing details, and flattens
 * it into an Android Parcel so it can be passed between components. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor reads them back in that same order. The
 * CREATOR companion sends unparceling to that constructor. The ZonedDateTime times travel as
 * Serializable objects rather than as strings.
 */
package app.zalmevex.android.network.models.domain.course

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

data class GroupCourseScheduleDomain(val about: String?,
                                     val id: Int,
                                     val instructorId: Int,
                                     val instructorName: String?,
                                     val instructorPicture: String?,
                                     val instructorPoint: Int,
                                     val instructorSurname: String?,
                                     val instructortotalBursarTeached: Int,
                                     val instructortotalMemberTeached: Int,
                                     val leftquote: Int,
                                     val level: String,
                                     val picture: String?,
                                     val plannedEndTime: ZonedDateTime?,
                                     val plannedStartTime: ZonedDateTime?,
                                     val price: Int,
                                     val priceCurrencyCode: String?,
                                     val title: String?,
                                     val categoryName: String?,
                                     val badgeText : String?) : Parcelable {
    /**
     * Each read must match writeToParcel in position and type. Swapping two reads of the same type
     * silently mixes values, while a type mismatch misreads the rest of the stream. level is
     * non-null in the class, so the !! holds for any parcel written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(about)
        parcel.writeInt(id)
        parcel.writeInt(instructorId)
        parcel.writeString(instructorName)
        parcel.writeString(instructorPicture)
        parcel.writeInt(instructorPoint)
        parcel.writeString(instructorSurname)
        parcel.writeInt(instructortotalBursarTeached)
        parcel.writeInt(instructortotalMemberTeached)
        parcel.writeInt(leftquote)
        parcel.writeString(level)
        parcel.writeString(picture)
        // End time is written before start time, matching constructor order. A null time is
        // written and read back as null, which is why the reads cast to ZonedDateTime?.
        parcel.writeSerializable(plannedEndTime)
        parcel.writeSerializable(plannedStartTime)
        parcel.writeInt(price)
        parcel.writeString(priceCurrencyCode)
        parcel.writeString(title)
        parcel.writeString(categoryName)
        parcel.writeString(badgeText)
    }

    /**
     * Zero means no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field to rebuild instances. newArray returns an array of
     * the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<GroupCourseScheduleDomain> {
        override fun createFromParcel(parcel: Parcel): GroupCourseScheduleDomain {
            return GroupCourseScheduleDomain(parcel)
        }

        override fun newArray(size: Int): Array<GroupCourseScheduleDomain?> {
            return arrayOfNulls(size)
        }
    }
}
