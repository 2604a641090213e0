/*
 * Exception for failed API responses, carrying only a message.
 */
package app.zalmevex.android.network

open class ApiErrorException(m: String) : Exception(m)
