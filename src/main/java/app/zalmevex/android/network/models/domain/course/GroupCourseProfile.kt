/*
 * Holds the data of one group course, from price and schedule to instructor details, comments,
 * content entries and button state, and passes it between Android components as a Parcelable.
 * writeToParcel writes the fields into a Parcel, and the CREATOR's createFromParcel reads them
 * back one by one in exactly the same order. Nested Comments, Content and ButtonState objects
 * write their own data inline, and their own CREATORs rebuild them. A field that is added, removed
 * or moved must be changed in the constructor, the writer and the reader together, or every later
 * read is shifted and picks up the wrong value.
 */
package app.zalmevex.android.network.models.domain.course

import android.os.Parcel
import android.os.Parcelable
import app.zalmevex.android.screens.explore.detail.Content
import org.threeten.bp.ZonedDateTime

/**
 * Immutable holder whose only behaviour is parcelling; the nullable properties are the ones that
 * may be missing, and each is written so that its absence survives the round trip.
 */
class GroupCourseProfile(
    val about: String,
    val level: String,
    val price: Int,
    val title: String,
    val duration: Int,
    val leftQuote: Int,
    val likeScore: Int,
    val buttonText: String,
    val instructorId: Int,
    val coursePicture: String,
    val instructorName: String,
    val plannedEndTime: String,
    val isButtonEnabled: Boolean,
    val plannedCourseId: Int,
    val plannedStartTime: String,
    val instructorSurname: String,
    val priceCurrencyName: String,
    val totalMemberBursar: Int,
    val totalMemberTeached: Int,
    val instructorPicture: String?,
    val courseCatId: Int,
    val comments: Comments?,
    val detailIcon: String?,
    val contentList: List<Content>,
    val masterId: Int,
    val shortLink: String?,
    val video: String?,
    val videoPreview: String?,
    val instructorAbout: String?,
    val finishedSessionCount: String?,
    val instructorOverallRankScore: Float,
    val contentLanguage: String,
    val publicationStatus: String,
    val courseCatTitle: String,
    val campaignId: Int,
    val originalPrice: Int,
    val buttonState: ButtonState,
    val avgRating: Float,
    val courseStartDateTime: ZonedDateTime,
) : Parcelable {
    /**
     * Zero means the parcelled data carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here is paired with a read at the same position in createFromParcel; Parcel
     * stores no field names, so only the order ties a value to its property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(about)
        parcel.writeString(level)
        parcel.writeInt(price)
        parcel.writeString(title)
        parcel.writeInt(duration)
        parcel.writeInt(leftQuote)
        parcel.writeInt(likeScore)
        parcel.writeString(buttonText)
        parcel.writeInt(instructorId)
        parcel.writeString(coursePicture)
        parcel.writeString(instructorName)
        parcel.writeString(plannedEndTime)
        // Booleans go in as an int, 1 for true and 0 for false, and the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isButtonEnabled) 1 else 0)
        parcel.writeInt(plannedCourseId)
        parcel.writeString(plannedStartTime)
        parcel.writeString(instructorSurname)
        parcel.writeString(priceCurrencyName)
        parcel.writeInt(totalMemberBursar)
        parcel.writeInt(totalMemberTeached)
        // writeString accepts null, so this nullable picture needs no extra flag; readString
        // returns the null again.
        parcel.writeString(instructorPicture)
        parcel.writeInt(courseCatId)
        // A presence flag comes before the optional comments: 0 alone means null, while 1 is
        // followed by the comments' own data, which the reader parses only after it sees the
        // non-zero flag.
        if (comments == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            comments.writeToParcel(parcel, flags)
        }
        parcel.writeString(detailIcon)
        // The count comes first so the reader knows how many entries follow; for example, two
        // contents give the int 2 followed by two inline Content payloads, and an empty list
        // writes only 0.
        parcel.writeInt(contentList.size)
        for (content in contentList) {
            content.writeToParcel(parcel, flags)
        }
        parcel.writeInt(masterId)
        parcel.writeString(shortLink)
        parcel.writeString(video)
        parcel.writeString(videoPreview)
        parcel.writeString(instructorAbout)
        parcel.writeString(finishedSessionCount)
        parcel.writeFloat(instructorOverallRankScore)
        parcel.writeString(contentLanguage)
        parcel.writeString(publicationStatus)
        parcel.writeString(courseCatTitle)
        parcel.writeInt(campaignId)
        parcel.writeInt(originalPrice)
        // buttonState is non-null, so it is written with no presence flag, and the reader always
        // expects its data here.
        buttonState.writeToParcel(parcel, flags)
        parcel.writeFloat(avgRating)
        // Java serialization stores the date-time with its zone, and the reader casts the result
        // back to ZonedDateTime.
        parcel.writeSerializable(courseStartDateTime)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GroupCourseProfile> =
            object : Parcelable.Creator<GroupCourseProfile> {
                override fun newArray(size: Int): Array<GroupCourseProfile?> {
                    return arrayOfNulls(size)
                }

                // The reads are the exact mirror of writeToParcel; reading a type that differs
                // from the written one, such as readInt in place of readString, misaligns every
                // later field.
                override fun createFromParcel(parcel: Parcel): GroupCourseProfile {
                    // `!!` throws a NullPointerException if a null was written for a property the
                    // constructor requires to be non-null.
                    val about = parcel.readString()!!
                    val level = parcel.readString()!!
                    // This local is named coursePrice but fills the price property.
                    val coursePrice = parcel.readInt()
                    val title = parcel.readString()!!
                    val duration = parcel.readInt()
                    val leftQuote = parcel.readInt()
                    val likeScore = parcel.readInt()
                    val buttonText = parcel.readString()!!
                    val instructorId = parcel.readInt()
                    val coursePicture = parcel.readString()!!
                    val instructorName = parcel.readString()!!
                    val plannedEndTime = parcel.readString()!!
                    val isButtonEnabled = parcel.readInt() != 0
                    val plannedCourseId = parcel.readInt()
                    val plannedStartTime = parcel.readString()!!
                    val instructorSurname = parcel.readString()!!
                    val priceCurrencyName = parcel.readString()!!
                    val totalMemberBursar = parcel.readInt()
                    val totalMemberTeached = parcel.readInt()
                    val instructorPicture = parcel.readString()
                    val courseCatId = parcel.readInt()
                    // A zero flag yields null without touching the parcel further; any other value
                    // means Comments data follows at once.
                    val comments: Comments? = if (parcel.readInt() != 0) Comments.CREATOR.createFromParcel(parcel) else null
                    val detailIcon = parcel.readString()
                    val contentSize = parcel.readInt()
                    // The capacity is taken from the written count, and a count of 0 skips the
                    // loop and leaves the list empty.
                    val contentList: MutableList<Content> = ArrayList(contentSize)
                    for (i in 0 until contentSize) {
                        val content: Content = Content.CREATOR.createFromParcel(parcel)
                        contentList.add(content)
                    }
                    val masterId = parcel.readInt()
                    val shortLink = parcel.readString()
                    val video = parcel.readString()
                    val videoPreview = parcel.readString()
                    val instructorAbout = parcel.readString()
                    val finishedSessionCount = parcel.readString()
                    val instructorOverallRankScore = parcel.readFloat()
                    val contentLanguage = parcel.readString()!!
                    val publicationStatus = parcel.readString()!!
                    val courseCatTitle = parcel.readString()!!
                    val campaignId = parcel.readInt()
                    val originalPrice = parcel.readInt()
                    val buttonState: ButtonState = ButtonState.CREATOR.createFromParcel(parcel)
                    val avgRating = parcel.readFloat()
                    // The cast throws ClassCastException if the serialized object is not a
                    // ZonedDateTime.
                    val courseStartDateTime: ZonedDateTime = parcel.readSerializable() as ZonedDateTime
                    // The arguments are positional, so their order must match the constructor's
                    // parameter list exactly.
                    return GroupCourseProfile(
                        about,
                        level,
                        coursePrice,
                        title,
                        duration,
                        leftQuote,
                        likeScore,
                        buttonText,
                        instructorId,
                        coursePicture,
                        instructorName,
                        plannedEndTime,
                        isButtonEnabled,
                        plannedCourseId,
                        plannedStartTime,
                        instructorSurname,
                        priceCurrencyName,
                        totalMemberBursar,
                        totalMemberTeached,
                        instructorPicture,
                        courseCatId,
                        comments,
                        detailIcon,
                        contentList,
                        masterId,
                        shortLink,
                        video,
                        videoPreview,
                        instructorAbout,
                        finishedSessionCount,
                        instructorOverallRankScore,
                        contentLanguage,
                        publicationStatus,
                        courseCatTitle,
                        campaignId,
                        originalPrice,
                        buttonState,
                        avgRating,
                        courseStartDateTime
                    )
                }
            }
    }
}
