/*
 * Holds a user's profile and makes it Parcelable. writeToParcel and CREATOR.createFromParcel must
 * stay in step, writing and reading the same fields in the same order, with the Boolean sent as an
 * Int.
 */
package app.zalmevex.android.network.models.domain.profile

import android.os.Parcel
import android.os.Parcelable

class ProfileData(
    val name: String,
    val surname: String,
    val credits: Int,
    val mail: String = "",
    val mailConfirmed: Boolean = false,
    val about: String = "",
    val reservationCount: Int = 0,
    val picture: String? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(surname)
        out.writeInt(credits)
        out.writeString(mail)
        // mailConfirmed goes as 1 or 0, and any non-zero Int reads back as true.
        out.writeInt(if (mailConfirmed) 1 else 0)
        out.writeString(about)
        out.writeInt(reservationCount)
        out.writeString(picture)

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProfileData> {
        /**
         * Reads fields in the exact order writeToParcel wrote them. The four strings forced with
         * !! must be non-null, while picture may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = ProfileData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ProfileData?> = arrayOfNulls(size)

    }

}
