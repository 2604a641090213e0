package app.zalmevex.android.network.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The result of joining a course
 */
@Parcelize
data class JoinCourseResult(val status: JoinCourseStatus, val sessionId: String?) : Parcelable
