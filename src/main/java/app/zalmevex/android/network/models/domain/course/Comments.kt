/*
 * Parcels a list of Comment objects as a count prefix, then each comment's fields inline, then
 * commentCount. Reading mirrors that order.
 */
package app.zalmevex.android.network.models.domain.course

import android.os.Parcel
import android.os.Parcelable

class Comments(
    val comments : List<Comment>,
    val commentCount: Int
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(comments.size)
        for (each in this.comments){
            each.writeToParcel(parcel, flags)
        }
        // commentCount is stored apart from the list size, and nothing here requires the two to
        // match.
        parcel.writeInt(commentCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comments> {
        override fun createFromParcel(parcel: Parcel): Comments {
            val commentsNumber = parcel.readInt()
            val arrayList = arrayListOf<Comment>()
            // An empty list writes 0, so this loop reads nothing; the trailing int is read only
            // after every comment.
            for (i in 0 until commentsNumber){
                arrayList.add(Comment.createFromParcel(parcel))
            }
            return Comments(arrayList,parcel.readInt())
        }

        override fun newArray(size: Int): Array<Comments?> {
            return arrayOfNulls(size)
        }
    }
}
