/*
 * Carries a list of instructor categories and an optional list of content items across an Android
 * Parcel. writeToParcel and createFromParcel work as a pair and must handle the same fields in the
 * same order.
 */
package app.zalmevex.android.network.models.domain.InstructorDomain

import android.os.Parcel
import android.os.Parcelable
import app.zalmevex.android.screens.explore.detail.Content

class InstructorsByCategory(val categories: List<InstructorCategory>, val contentList: List<Content>?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InstructorsByCategory> {
        override fun createFromParcel(parcel: Parcel): InstructorsByCategory {
            return InstructorsByCategory(
                mutableListOf<InstructorCategory>().apply {
                    // The count is read once, before the loop starts. Each pass then reads one
                    // category record, so a stored 3 gives three categories.
                    for (i in 0 until parcel.readInt()) {
                        add(InstructorCategory.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<Content>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(Content.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<InstructorsByCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The write order is: category count, categories, null flag, content count, contents. Changing
     * this order breaks createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categories.size)
        for (it in categories) {
            it.writeToParcel(dest, flags)
        }
        if (contentList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contentList.size)
            for (it in contentList) {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
