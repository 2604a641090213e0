/*
 * Gson fills activeCourses from the JSON key contentList, alongside a liveCount kept as text and a
 * list of live texts.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

data class LiveNowDto(@SerializedName("contentList") val activeCourses: List<LiveContentDto>,
                      @SerializedName("liveCount") val liveCount: String,
                      @SerializedName("liveTexts") val liveTexts: List<String>)
