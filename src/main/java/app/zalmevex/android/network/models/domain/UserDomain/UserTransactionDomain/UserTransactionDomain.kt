/*
 * Immutable success flag plus message, compared by value.
 */
package app.zalmevex.android.network.models.domain.UserDomain.UserTransactionDomain

data class UserTransactionDomain(
    val success: Boolean,
    val message: String
)
