/*
 * Holds a feedback rating and comment, and Gson maps starCount to the JSON key score.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

class FeedbackItem(
        @field:SerializedName("score")
        val starCount: Int,
        @field:SerializedName("comment")
        val comment: String)
