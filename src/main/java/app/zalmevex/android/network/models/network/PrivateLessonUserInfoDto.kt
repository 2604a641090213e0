/*
 * Holds a user's email, which may be null in the JSON.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

class PrivateLessonUserInfoDto(
        @field:SerializedName("email")
        val email: String?)
