/*
 * Bundles the course categories and content items for one page so they can travel together as a
 * Parcel. Each list is written as its size followed by each element's own parcel data. The Parcel
 * constructor reads them back in that same order, categories first.
 */
package app.zalmevex.android.network.models.domain.course

import android.os.Parcel
import android.os.Parcelable
import app.zalmevex.android.screens.explore.detail.Content

class CoursesMainPageData(val categories: List<CourseCategory>,
                          val contentList: List<Content>) : Parcelable {
    constructor(parcel: Parcel) : this(
            mutableListOf<CourseCategory>().apply {
                // The size read just before bounds the loop, so a size of 0 leaves the list empty.
                repeat(parcel.readInt()) {
                    add(CourseCategory.createFromParcel(parcel))
                }
            },
            mutableListOf<Content>().apply {
                repeat(parcel.readInt()) {
                    add(Content.createFromParcel(parcel))
                }
            }
    )

    /**
     * The order here must match the constructor: category count and items, then content count and
     * items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categories.size)
        categories.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(contentList.size)
        contentList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoursesMainPageData> {
        override fun createFromParcel(parcel: Parcel): CoursesMainPageData {
            return CoursesMainPageData(parcel)
        }

        override fun newArray(size: Int): Array<CoursesMainPageData?> {
            return arrayOfNulls(size)
        }
    }
}
