/*
 * Carries the courses and instructors returned by a search as one parcelable value.
 */
package app.zalmevex.android.network.models.domain

import android.os.Parcelable
import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.network.models.domain.InstructorDomain.Instructor
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes both lists, so Course and Instructor from InstructorDomain must be parcelable
 * as well.
 */
@Parcelize
class SearchResult(val courses: List<Course>, val instructors: List<Instructor>) : Parcelable
