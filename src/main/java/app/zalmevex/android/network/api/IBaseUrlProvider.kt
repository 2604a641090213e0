/*
 * Supplies a base URL string, or null, to its callers.
 */
package app.zalmevex.android.network.api

interface IBaseUrlProvider {

    fun getBaseUrl(): String?
}
