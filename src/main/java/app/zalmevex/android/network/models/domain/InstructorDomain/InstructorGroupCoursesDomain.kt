/*
 * Holds one group course entry of an instructor, with a nullable id, duration and planned times,
 * and passes it through an Android Parcel. Nullable Ints use a 0/1 presence flag before the value,
 * and strings are written directly. The two ZonedDateTime values go through Java serialization.
 * The creator reads all of these back in the same positional order.
 */
package app.zalmevex.android.network.models.domain.InstructorDomain

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

class InstructorGroupCoursesDomain(
    val courseId: Int?,
    val picture: String?,
    val title: String?,
    val duration: Int?,
    val plannedStartTime: ZonedDateTime?,
    val plannedEndTime: ZonedDateTime?,
    val instructorName: String? = null,
    val parsedTimeAndDuration: String,
    val badgeText: String? = null
) : Parcelable {

    /**
     * A null courseId writes only 0, while a courseId of 42 writes 1 and then 42, so the reader
     * consumes either one or two ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (courseId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(courseId)
        }

        parcel.writeString(picture)
        parcel.writeString(title)

        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        // Each ZonedDateTime is written with writeSerializable, which also accepts null.
        parcel.writeSerializable(plannedStartTime)
        parcel.writeSerializable(plannedEndTime)
        parcel.writeString(instructorName)
        parcel.writeString(parsedTimeAndDuration)
        parcel.writeString(badgeText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstructorGroupCoursesDomain> =
            object : Parcelable.Creator<InstructorGroupCoursesDomain> {
                override fun createFromParcel(parcel: Parcel): InstructorGroupCoursesDomain {
                    // Arguments are positional, and parsedTimeAndDuration is the only String
                    // forced with !!, which matches its non-null type.
                    return InstructorGroupCoursesDomain(
                        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        parcel.readSerializable() as ZonedDateTime?,
                        parcel.readSerializable() as ZonedDateTime?,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<InstructorGroupCoursesDomain?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
