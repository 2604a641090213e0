/*
 * Holds one user's account record as plain fields; only balance, id and isPhoneConfirmed cannot be
 * null.
 */
package app.zalmevex.android.network.models.network.UserDto

data class UserDetailDto(
    val balance: Int,
    val createdAt: String?,
    val email: String?,
    val id: Int,
    val isPhoneConfirmed: Boolean,
    val password: String?,
    val phoneNumber: String?,
    val regionCode: String?,
    val role: String?,
    val updatedAt: String?
)
