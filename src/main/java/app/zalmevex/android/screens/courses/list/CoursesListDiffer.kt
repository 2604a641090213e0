/*
 * DiffUtil rules for course rows: two headers match on equal dates, and any other pair matches
 * only if the old row's course equals the new row's.
 */
@file:JvmName("CoursesListFragmentKt")

package app.zalmevex.android.screens.courses.list

import androidx.recyclerview.widget.DiffUtil

val differ = object : DiffUtil.ItemCallback<CourseListData>(){
    override fun areItemsTheSame(oldItem: CourseListData, newItem: CourseListData): Boolean {
        return if (oldItem.header && newItem.header) {
            oldItem.date == newItem.date
        } else {
            // An old header compared with a new course row lands here with a null course, so the
            // result is false.
            oldItem.groupCourse?.let { it == newItem.groupCourse } ?: false
        }
    }

    override fun areContentsTheSame(oldItem: CourseListData, newItem: CourseListData): Boolean {
        return if (oldItem.header && newItem.header) {
            oldItem.date == newItem.date
        } else {
            oldItem.groupCourse?.let { it == newItem.groupCourse } ?: false
        }
    }
}
