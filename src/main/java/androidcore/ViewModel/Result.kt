/*
 * A sealed result type with Success, Loading and Error states. onSuccess, onError and onLoading
 * each run their handler only for the matching state and return the same result, so calls can
 * chain.
 */
package androidcore.ViewModel

sealed class Result<out T>{
    class Success<out T>(val value: T) : Result<T>()
    object Loading : Result<Nothing>()
    /**
     * Error is a Result<String>, and a null message is stored as an empty string.
     */
    class Error(error: String?) : Result<String>() { val error: String = error.orEmpty() }

    fun onSuccess(successHandler: (T) -> Unit): Result<T> {
        if (this is Success)
            successHandler(this.value)

        return this
    }

    fun onError(errorHandler: (String) -> Unit): Result<T> {
        if (this is Error)
            errorHandler(this.error)

        return this
    }

    fun onLoading(loadingHandler: () -> Unit): Result<T> {
        if (this is Loading)
            loadingHandler()

        return this
    }
}
