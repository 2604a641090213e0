/*
 * Gives every interactor a shared access token lookup.
 */
package app.zalmevex.android.network.interactor

import app.zalmevex.student.ZalmeVexApplication

interface Interactor {

    fun accessToken(): String? {
        val accessToken = ZalmeVexApplication.clientPreferences.accessToken
        // An empty stored token becomes null.
        return if (accessToken.isNullOrEmpty()) null else accessToken
    }
}
