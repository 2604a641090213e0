/*
 * Turns unsuccessful BaseResponse emissions into errors. mapResult passes successful responses
 * through and sends the others to mapError. mapError picks SubscriptionExpiredException when the
 * data is a meeting detail that cannot be joined, and ApiErrorException otherwise.
 */
package app.zalmevex.android.network

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.network.UserDto.UserCourseMeetingDetailDto

import io.reactivex.rxjava3.core.Single

fun <R> Single<out BaseResponse<R>>.mapResult(): Single<BaseResponse<R>> {
    return this.flatMap { response ->
        when (response.success) {
            true -> Single.just(response)
            else -> Single.error(mapError(response))
        }
    }
}

fun <R> mapError(
    response: BaseResponse<R>
): ApiErrorException = if (response.data is UserCourseMeetingDetailDto &&
    !(response.data as UserCourseMeetingDetailDto).canJoin
) {
    // A missing message becomes "No message".
    SubscriptionExpiredException((response.data as UserCourseMeetingDetailDto).offerSubscription, response.message ?: "No message")
} else {
    ApiErrorException(response.message ?: "No message")
}
