/*
 * Carries one comment through an Android Parcel. createFromParcel must read the fields in the same
 * order that writeToParcel writes them: the three strings, then the flagged rating, then the time
 * as a Serializable.
 */
package app.zalmevex.android.network.models.domain.course

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

class Comment(
    val name: String,
    val surname: String,
    val text: String,
    val rating: Int?,
    val time: ZonedDateTime
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(text)
        // A presence flag precedes the rating so that null survives the round trip
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a rating of 4 writes 1 and then 4, while a null rating writes only 0.
            parcel.writeInt(rating)
        }
        parcel.writeSerializable(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(
                name = parcel.readString()!!,
                surname = parcel.readString()!!,
                text = parcel.readString()!!,
                rating = if (parcel.readInt() == 0) null else parcel.readInt(),
                time = parcel.readSerializable() as ZonedDateTime
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
