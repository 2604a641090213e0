package app.zalmevex.android.screens.profile

import retrofit2.HttpException

private fun Throwable.maybeUnauthorized(): Throwable {
    // Only HTTP 403 becomes Unauthorized; every other error passes through unchanged.
    return if (this is HttpException && code() == 403) ProfileInteractor.Unauthorized() else this
}
