/*
 * Data holder for a member's name and surname, both declared as non-null strings.
 */
package app.zalmevex.android.network.models.network.UserDto

data class MemberModelDto(
    val name: String,
    val surname: String
)
