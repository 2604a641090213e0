/*
 * Parcelable holder for one content section: a subcontent type, its SubContent list, a title and
 * an optional color. writeToParcel and CREATOR.createFromParcel must keep the same field order,
 * because the parcel carries no field names. That order is type name, item count, each item,
 * title, color flag and then color.
 */
package app.zalmevex.android.screens.explore.detail

import android.os.Parcel
import android.os.Parcelable
import app.zalmevex.android.network.models.domain.InstructorDomain.SubContent

data class Content(
    val subContentType: SubContentType,
    val subcontents: List<SubContent>,
    val title: String,
    val color: Int?
) : Parcelable {

    enum class SubContentType {
        INSTRUCTOR, MEDIA, COURSE
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stored by enum name and restored with valueOf when read, so the names must match on both
        // sides.
        out.writeString(subContentType.name)
        out.writeInt(subcontents.size)
        subcontents.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeString(title)
        // A leading 0/1 flag marks whether a color value follows
        if (color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(color)
        }
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(
                SubContentType.valueOf(parcel.readString()!!),
                run {
                    // Reads the count written before the items, so exactly that many parcelables
                    // are consumed in order; a size of 3 reads three items.
                    val size: Int = parcel.readInt()
                    List<SubContent>(size) {
                        parcel.readParcelable(Content::class.java.classLoader)
                    }
                },
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
