/*
 * Wraps live course texts, a count and the courses as a Feature.
 */
package app.zalmevex.android.network.models.domain

import app.zalmevex.android.network.models.domain.InstructorDomain.Feature

/**
 * Every instance passes the same fixed id and name to Feature.
 */
class LiveCourses(val texts: List<String>, val count: Int, val courses: List<LiveCourse>) :
    Feature(-123L, "LiveCourses")
