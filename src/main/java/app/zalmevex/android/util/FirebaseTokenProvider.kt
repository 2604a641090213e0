/*
 * Reads the Firebase token from client preferences anew on every access; it may be null.
 */
package app.zalmevex.android.util

import app.zalmevex.student.utils.ClientPreferences

class FirebaseTokenProvider(val clientPreferences: ClientPreferences) {
    val firebaseToken: String?
        get() = clientPreferences.firebaseToken
}
