/*
 * Carries one group course schedule entry and makes it Parcelable. writeToParcel writes the
 * nineteen fields in declaration order, and CREATOR reads them back in exactly that order, so
 * adding, removing or reordering a field means changing both sides together. Nullable strings and
 * the two ZonedDateTime values come back as null when they were written as null.
 */
package app.zalmevex.android.network.models.network.course

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

data class GroupCourseScheduleDto(
    val about: String?,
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
    val courseCatName: String?,
    val badgeText: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupCourseScheduleDto> =
            object : Parcelable.Creator<GroupCourseScheduleDto> {
                override fun createFromParcel(parcel: Parcel): GroupCourseScheduleDto =
                    with(parcel) {
                        // Arguments are positional and must follow the write order. For example,
                        // plannedEndTime is read before plannedStartTime because it is written
                        // first.
                        GroupCourseScheduleDto(
                            readString(),
                            readInt(),
                            readInt(),
                            readString(),
                            readString(),
                            readInt(),
                            readString(),
                            readInt(),
                            readInt(),
                            readInt(),
                            readString()!!,
                            readString(),
                            readSerializable() as ZonedDateTime?,
                            readSerializable() as ZonedDateTime?,
                            readInt(),
                            readString(),
                            readString(),
                            readString(),
                            readString()
                        )
                    }

                override fun newArray(size: Int): Array<GroupCourseScheduleDto?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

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
        // level is non-null in Kotlin, so the readString()!! on the read side does not throw for
        // parcels written here.
        parcel.writeString(level)
        parcel.writeString(picture)
        // Written as Serializable, which accepts null, and cast back to ZonedDateTime? in
        // createFromParcel.
        parcel.writeSerializable(plannedEndTime)
        parcel.writeSerializable(plannedStartTime)
        parcel.writeInt(price)
        parcel.writeString(priceCurrencyCode)
        parcel.writeString(title)
        parcel.writeString(courseCatName)
        parcel.writeString(badgeText)
    }
}
