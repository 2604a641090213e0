/*
 * Pairs a passive View, which only renders values the presenter hands it, with a Presenter that
 * receives the screen's user actions and inherits BasePresenterWithData with this View and Int as
 * its data type. The two Parcelable classes carry the about-section payload, with
 * InstructorAboutData nesting Social. Each class's Parcel constructor must read fields in exactly
 * the order its writeToParcel writes them.
 */
package app.zalmevex.android.screens.instructors.detail

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import androidx.navigation.NavController

import app.zalmevex.android.network.models.domain.InstructorDomain.HighlightedCourses
import app.zalmevex.android.network.models.domain.course.Comments
import app.zalmevex.android.screens.base.BasePresenterWithData
import app.zalmevex.android.screens.base.BaseView

interface InstructorDetailContract {
    interface View : BaseView {
        /**
         * Takes a nullable Intent, so an implementation must cope with receiving null.
         */
        fun startActivity(intent: Intent?)

        fun showInstructorName(name: String)
        fun showRating(value: Float)
        fun showStudentCount(students: Int)
        fun handleVideoWidget(coverImage: String?, video: String?)
        fun showFollowing(isFollowing: Boolean)
        fun showFollowerCount(follower: Int)
        /**
         * Nullable return, so callers must handle a view that has no NavController.
         */
        fun getNavController(): NavController?
        fun prepareInstructorData(about: InstructorAboutData, highlights: HighlightedCourses?)
        fun showTooltip()
        fun goToLogin()
        fun showError(throwable: Throwable)
    }

    interface Presenter : BasePresenterWithData<View, Int> {
        fun toggleFollow()
        fun onViewCommentsClicked()
        fun onPrivateLessonRequested()
        fun onCouseSelected(id: Int)
        fun onShareClick()
        fun onLinkClicked(link: String)
    }

    /**
     * Only about is non-null, which is why the read side can assert it with !!.
     */
    class InstructorAboutData(
            val about: String,
            val comments: Comments?,
            val expertises: List<String>?,
            val certificates: List<String>?,
            val socials: Social?
    ) : Parcelable {
        /**
         * Reads in write order: about, a flag then Comments, two string lists, a flag then Social.
         * For example, with comments null the flag is 0, so the next read goes straight to
         * expertises. Reordering any step misaligns every later field.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Comments.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) Social.CREATOR.createFromParcel(parcel) else null) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(about)
            // Each nullable parcelable is preceded by a 0/1 presence flag
            if (comments == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                comments.writeToParcel(parcel, flags)
            }
            // writeStringList accepts null and createStringArrayList returns null for it, so these
            // lists need no presence flag.
            parcel.writeStringList(expertises)
            parcel.writeStringList(certificates)
            if (socials == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                socials.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR provides the static field Android looks up when rebuilding
         * this type from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<InstructorAboutData> {
            override fun createFromParcel(parcel: Parcel): InstructorAboutData {
                return InstructorAboutData(parcel)
            }

            override fun newArray(size: Int): Array<InstructorAboutData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * writeString and readString carry null through, so these four nullable links need no presence
     * flags.
     */
    class Social(
            val instagram: String?,
            val twitter: String?,
            val linkedin: String?,
            val facebook: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Order must match the Parcel constructor: instagram, twitter, linkedin, facebook.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(instagram)
            parcel.writeString(twitter)
            parcel.writeString(linkedin)
            parcel.writeString(facebook)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Social> {
            override fun createFromParcel(parcel: Parcel): Social {
                return Social(parcel)
            }

            override fun newArray(size: Int): Array<Social?> {
                return arrayOfNulls(size)
            }
        }

    }
}
