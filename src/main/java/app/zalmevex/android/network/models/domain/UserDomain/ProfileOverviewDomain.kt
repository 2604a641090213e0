/*
 * Parcelable model of profile screen settings, holding two nullable address strings, three button
 * flags, a notification count and a nullable share URL. writeToParcel and createFromParcel walk
 * the fields in the same fixed order, so a change to one must be mirrored in the other.
 */
package app.zalmevex.android.network.models.domain.UserDomain

import android.os.Parcel
import android.os.Parcelable

 class ProfileOverviewDomain(val contactUsAddress:String?,
                             val sendAsGiftAddress:String?,
                             val showSubscriptionButton:Boolean,
                             val showManageSubscriptionButton:Boolean,
                             val notificationCount:Int,
                             val showShareButton:Boolean,
                             val shareButtonUrl:String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable strings are written as they are, and readString returns null for them, so no !!
        // is needed when reading.
        parcel.writeString(contactUsAddress)
        parcel.writeString(sendAsGiftAddress)
        // Each Boolean becomes 1 or 0, and the reader treats any nonzero Int as true.
        parcel.writeInt(if (showSubscriptionButton) 1 else 0)
        parcel.writeInt(if (showManageSubscriptionButton) 1 else 0)
        // notificationCount sits between the flag fields and is read back as a raw Int.
        parcel.writeInt(notificationCount)
        parcel.writeInt(if (showShareButton) 1 else 0)
        parcel.writeString(shareButtonUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileOverviewDomain> =
            object : Parcelable.Creator<ProfileOverviewDomain> {

                override fun createFromParcel(parcel: Parcel): ProfileOverviewDomain {
                    return ProfileOverviewDomain(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt()!=0,
                        parcel.readInt()!=0,
                        parcel.readInt(),
                        parcel.readInt()!=0,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ProfileOverviewDomain?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
