/*
 * Holds the two search result lists, courses and instructors, typed by the explore models.
 */
package app.zalmevex.android.network.models.network

import app.zalmevex.android.network.models.network.explore.FeaturedCourseDto
import app.zalmevex.android.network.models.network.explore.Instructor

import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable, so callers must handle a missing key as well as an empty list.
 */
class SearchResultDtoSub(
        @field:SerializedName("courses")
        val courses: List<FeaturedCourseDto>?,
        @field:SerializedName("instructors")
        val instructors: List<Instructor>?)
