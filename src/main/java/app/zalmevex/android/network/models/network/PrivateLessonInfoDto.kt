/*
 * Groups instructor details with user details, and user is nullable, so a reply may leave it out.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

class PrivateLessonInfoDto(
        @field:SerializedName("instructor")
        val instructor: PrivateLessonInstructorInfoDto,
        @field:SerializedName("user")
        val user: PrivateLessonUserInfoDto?)
