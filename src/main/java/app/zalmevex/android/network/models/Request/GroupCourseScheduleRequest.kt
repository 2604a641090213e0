/*
 * Request body for a group course schedule query on a date and time zone.
 */
package app.zalmevex.android.network.models.Request

import com.google.gson.annotations.SerializedName

import java.util.Locale

/**
 * Filters default to null; contentLangs is serialized under the key contentLang.
 */
data class GroupCourseScheduleRequest (
  val queryDate: String?, val timezone: String?, val filter: List<GroupCourseScheduleFilterRequest>? = null,
  val lang: String = Locale.getDefault().toLanguageTag(),
  @SerializedName("contentLang")
  val contentLangs: String?
)
