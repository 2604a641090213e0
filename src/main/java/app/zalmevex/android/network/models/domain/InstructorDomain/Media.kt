/*
 * A SubContent media entry that writes its seven fields to a Parcel in a fixed order and reads
 * them back in that order.
 */
package app.zalmevex.android.network.models.domain.InstructorDomain

import android.os.Parcel
import android.os.Parcelable

class Media(
    val id: Long,
    val picture: String,
    val title: String,
    val subCategory: String,
    val mediaType: String,
    val duration: String,
    val catId: Int
) : SubContent() {
    companion object CREATOR : Parcelable.Creator<Media> {
        /**
         * Reads a long id, then five strings, then an int catId, matching writeToParcel. A null
         * string in the parcel throws because of the non-null assertions.
         */
        override fun createFromParcel(source: Parcel): Media {
            return Media(
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added or moved here needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(picture)
        dest.writeString(title)
        dest.writeString(subCategory)
        dest.writeString(mediaType)
        dest.writeString(duration)
        dest.writeInt(catId)
    }
}
