package app.zalmevex.android.network.api.Model

/** A class for rest API response */
data class BaseResponse<T>(
    val success: Boolean,
    val logId: String,
    val status: Int,
    val code: String,
    val message: String?,
    val env: String,
    val data: T
)
