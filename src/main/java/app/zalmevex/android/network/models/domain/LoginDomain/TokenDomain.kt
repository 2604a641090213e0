/*
 * A data class holding one access token string.
 */
package app.zalmevex.android.network.models.domain.LoginDomain

data class TokenDomain(
    val accessToken: String
)
