/*
 * Holds a transaction call's success flag and a message that defaults to an error text.
 */
package app.zalmevex.android.network.models.network.UserDto.UserTransactionDto

data class UserTransactionDto(
    val success: Boolean,
    val message: String? = "Unknown error",
    )
