/*
 * View holder that keeps a typed reference to the course card so the adapter can bind a course to
 * it directly.
 */
package app.zalmevex.android.screens.search.real

import app.zalmevex.android.screens.explore.HighlightedCourseItemView

import com.xwray.groupie.GroupieViewHolder

class CourseViewHolder(val courseItemView: HighlightedCourseItemView) : GroupieViewHolder(courseItemView)
