/*
 * Carries a value or an error together with a LOADING, SUCCESS or ERROR status. The companion
 * factories build the requested subclass reflectively through its first constructor. They pass
 * data, status, error, throwable and success message in that order, so that constructor must take
 * exactly those five parameters.
 */
package app.zalmevex.student

import androidcore.ViewModel.Result

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.Data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import retrofit2.HttpException

open class AsyncResource<T>(val data: T?, val status: Status, val errorMessage: Result.Error?, val throwable: Throwable?, val successMessage: String?) {

    enum class Status {
        LOADING, SUCCESS, ERROR
    }

    companion object {

        /**
         * The reified TypeToken keeps the generic argument, so BaseResponse<Data> is parsed with
         * its full type.
         */
        inline fun <reified T> Gson.fromJson(json: String): T = this.fromJson(json, object : TypeToken<T>() {}.type)

        // The concrete resource type is built through its first Kotlin constructor
        inline fun <W, reified Q : AsyncResource<W>> success(data: W, message: String? = null): Q {
            return Q::class.constructors.first().call(data, Status.SUCCESS, null, null, message)
        }

        inline fun <W, reified Q : AsyncResource<W>> loading(): Q {
            return Q::class.constructors.first().call(null, Status.LOADING, null, null, null)
        }

        inline fun <W, reified Q : AsyncResource<W>> error(e: Throwable?): Q {
            // For an HttpException whose body is {"message":"Invalid code"}, errorMsg becomes
            // "Invalid code". A missing body or unparsable JSON throws inside the try and falls
            // back to the HTTP status message. Other throwables give their own message, and null
            // gives an empty string.
            var errorMsg = ""
            if (e is HttpException) {
                try {
                    val gson = Gson()
                    val response: BaseResponse<Data> = gson.fromJson(e.response()?.errorBody()?.string()!!)
                    errorMsg = response.message ?: ""
                } catch (ex: Exception) {
                    errorMsg = e.message() ?: ""
                }
            } else {
                errorMsg = e?.message ?: ""
            }
            return Q::class.constructors.first().call(null, Status.ERROR, Result.Error(errorMsg), e, null)
        }
    }
}
