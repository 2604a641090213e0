/*
 * Sends a diagnostic AppSystemLog to the server and checks the timer status of a session given by
 * a string sessionId. Each call returns a Single of BaseResponse.
 */
package app.zalmevex.android.network.factory

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.domain.ZoomDomain.AppSystemLog
import app.zalmevex.android.network.models.domain.ZoomDomain.LiveMeetingCourseTimerStatusDomain

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ZoomFactory {

    /**
     * The log entry travels as the JSON body, and the response carries only a Boolean inside
     * BaseResponse.
     */
    @POST("/debugLog")
    @Headers("Content-Type: application/json")
    fun addAppSystemLog(
        @Header("Authorization") authHeader: String?,
        @Body appSystemLog: AppSystemLog
    ): Single<BaseResponse<Boolean>>

    /**
     * sessionId is URL-encoded into the path, so a value containing a slash stays within one
     * segment.
     */
    @GET("/timerStatus/{sessionId}")
    @Headers("Content-Type: application/json")
    fun checkTimerStatus(
        @Header("Authorization") authHeader: String?,
        @Path("sessionId") sessionId: String
    ): Single<BaseResponse<LiveMeetingCourseTimerStatusDomain>>
}
