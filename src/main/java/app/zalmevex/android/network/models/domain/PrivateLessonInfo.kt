/*
 * Parcelable instructor name, Float score, optional picture and user email for a private lesson.
 */
package app.zalmevex.android.network.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PrivateLessonInfo(
    val instructorName: String,
    val score: Float,
    val picture: String?,
    val userEmail: String
) : Parcelable
