/*
 * Holds one non-null access token string as an immutable value.
 */
package app.zalmevex.android.network.models.network.LoginDto

data class TokenDto(val accessToken: String)
