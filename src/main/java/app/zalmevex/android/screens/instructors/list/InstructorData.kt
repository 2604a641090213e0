/*
 * Holds one instructor's display fields, with equality decided by a hash built from all five
 * fields.
 */
package app.zalmevex.android.screens.instructors.list

class InstructorData(
    val pictureUrl: String?,
    val instructorName: String,
    val studentCount: Int,
    val rating: Float?,
    val about: String
) {
    override fun equals(other: Any?): Boolean {
        return hashCode() == other.hashCode()
    }

    override fun hashCode(): Int {
        // Each field is folded in as hash * 31 + field, and a null picture URL or rating
        // contributes 0.
        var hash = pictureUrl.hashCode()
        hash = hash * 31 + instructorName.hashCode()
        hash = hash * 31 + studentCount
        hash = hash * 31 + rating.hashCode()
        hash = hash * 31 + about.hashCode()
        return hash
    }
}
