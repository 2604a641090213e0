/*
 * Pairs an instructor view_item event with a bare view_instructor_profile event.
 */
package app.zalmevex.android.analytics

class InstructorProfilePageEvent(
    name: String, surname: String, id: Int
) :CompoundEvent(
    InstructorViewEvent(name, surname, id),
    OnlyNamedEvent("view_instructor_profile")
)
