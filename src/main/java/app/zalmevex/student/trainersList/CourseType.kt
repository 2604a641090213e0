/*
 * Enumerates four course kinds, with lowercase constant names that name() returns exactly as
 * written.
 */
package app.zalmevex.student.trainersList

enum class CourseType {
    instant,
    futureDated,
    group,
    master
}
