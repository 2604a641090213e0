/*
 * Keeps the access and Firebase tokens as string preferences and reads the user id out of the
 * access token. The token's payload section is Base64-decoded and parsed as JSON for its sub
 * claim. Setting a token property writes it, and each clear call removes its key.
 */
package app.zalmevex.student.utils

import android.content.Context
import android.util.Base64

import androidcore.Utils.PreferencesManager

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class ClientPreferences(context: Context) : PreferencesManager(context) {

    var accessToken: String?
        get() = getString(ACCESSS_TOKEN)
        set(accessToken) = putString(ACCESSS_TOKEN, accessToken)

    fun clearAccessToken() = clearKey(ACCESSS_TOKEN)

    var firebaseToken: String?
        get() = getString(FIREBASE_TOKEN)
        set(firebaseToken) = putString(FIREBASE_TOKEN, firebaseToken)

    fun clearFirebaseToken() = clearKey(FIREBASE_TOKEN)

    // Returns the decoded payload (second section) of the JWT
    private fun decodeJWT(token: String): String? {
        if(token == "")
            return null
        val sections = token.split(".").toTypedArray()
        // For a token "h.p.s" only "p" is decoded, using the URL-safe alphabet.
        val decoded = Base64.decode(sections[1], Base64.URL_SAFE)
        return decoded.decodeToString()
    }

    /**
     * Returns null when no access token is stored, otherwise the decoded payload JSON.
     */
    fun getJWT() = if (accessToken == null) null else decodeJWT(accessToken!!)

    val userId: String? get() {
        val gson = Gson()
        val jwtString = getJWT() ?: return null
        // Gson maps only the sub claim into Token; other claims are ignored.
        val mTokenPayload = gson.fromJson(jwtString, Token::class.java)
        return mTokenPayload.sub
    }


    data class Token(
        @SerializedName("sub")
        val sub: String,
    )

    fun clearAllKeys() {
        clearAccessToken()
        clearFirebaseToken()
    }

    companion object {
        private const val ACCESSS_TOKEN = "ACCESS_TOKEN"
        private const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
    }
}
