/*
 * Sealed, so a when over a Resource can cover all three states without an else.
 */
package app.zalmevex.android.repository

/** The state of a loading request: loading, its data, or the error that ended it. */
sealed class Resource<T> {
    class Loading<T> : Resource<T>()
    class Success<T>(val data: T) : Resource<T>()
    class Error<T>(val exception: Throwable) : Resource<T>()
}
