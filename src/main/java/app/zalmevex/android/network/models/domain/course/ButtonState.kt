/*
 * Enumerates button states that travel through a Parcel by constant name.
 */
package app.zalmevex.android.network.models.domain.course

import android.os.Parcel
import android.os.Parcelable

enum class ButtonState: Parcelable {
    NO_RESERVATION, CLASS_FULL, RESERVED, RESERVE_NOW, SUBSCRIBE, UNKNOWN;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, so every stored name must still match a constant when read
        // back.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonState> {
        override fun createFromParcel(parcel: Parcel): ButtonState {
            // valueOf throws on an unknown name, and !! fails on a null string.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ButtonState?> {
            return arrayOfNulls(size)
        }
    }
}
