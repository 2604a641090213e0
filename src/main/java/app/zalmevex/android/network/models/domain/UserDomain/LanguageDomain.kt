/*
 * Parcelable wrapper for a mutable list of LanguageSingularDomain, flattened as an item count
 * followed by each item's fields.
 */
package app.zalmevex.android.network.models.domain.UserDomain

import android.os.Parcel
import android.os.Parcelable

class LanguageDomain(
    val languages: MutableList<LanguageSingularDomain>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items follow, and an empty list writes
        // only 0.
        dest.writeInt(languages.size)
        for (x in languages) x.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageDomain> =
            object : Parcelable.Creator<LanguageDomain> {
                override fun createFromParcel(parcel: Parcel): LanguageDomain {
                    // Decodes the items one after another from the parcel's current position and
                    // returns them as a mutable list to match the field type.
                    val languages =
                        (0 until parcel.readInt()).map { LanguageSingularDomain.CREATOR.createFromParcel(parcel) }
                            .toMutableList()
                    return LanguageDomain(languages)
                }

                override fun newArray(size: Int): Array<LanguageDomain?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
