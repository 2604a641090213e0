/*
 * Holds an instructor's name, surname, picture and rank score as read from JSON.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

/**
 * The 0f default applies only when Kotlin code builds this class without passing a score.
 */
class PrivateLessonInstructorInfoDto(
        @field:SerializedName("name")
        val name: String,
        @field:SerializedName("surname")
        val surname: String,
        @field:SerializedName("overallRankScore")
        val overallRankScore: Float = 0f,
        @field:SerializedName("picture")
        val picture: String,

        )
