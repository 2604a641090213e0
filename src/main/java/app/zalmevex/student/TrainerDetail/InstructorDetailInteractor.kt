/*
 * Wraps the trainer detail screen's instructor and course network calls as RxJava Singles and
 * turns each response into a domain object or a Boolean. Profile, follow, unfollow and
 * private-lesson calls use instructorFactory with the token from accessToken(), while the three
 * on-demand course calls use courseAPI with a token the caller supplies. Most chains pass the
 * response through mapResult() before reading its data. Nothing runs until a caller subscribes,
 * and no scheduler is set here, so threading is left to the subscriber.
 */
package app.zalmevex.student.TrainerDetail

import android.annotation.SuppressLint
import android.util.Log

import app.zalmevex.android.network.factory.CourseAPI
import app.zalmevex.android.network.factory.InstructorFactory
import app.zalmevex.android.network.interactor.Interactor
import app.zalmevex.android.network.mapResult
import app.zalmevex.android.network.mapper.InstructorProfileMapper
import app.zalmevex.android.network.models.Request.DemandCourseRequest
import app.zalmevex.android.network.models.Request.InstructorProfileRequest
import app.zalmevex.android.network.models.domain.InstructorDomain.InstructorProfileDomain
import app.zalmevex.android.network.models.domain.PrivateLessonInfo
import app.zalmevex.android.network.models.domain.course.CancelDemandCourseRequestDomain
import app.zalmevex.android.network.models.domain.course.CheckMemberSuitabilityDomain
import app.zalmevex.android.network.models.domain.course.DemandCourseRequestDomain
import app.zalmevex.android.network.models.network.PrivateLessonRequest
import app.zalmevex.android.screens.profile.UnauthorizedSharedPrefs

import io.reactivex.rxjava3.core.Single

class InstructorDetailInteractor(
    private val instructorFactory: InstructorFactory,
    private val courseAPI: CourseAPI,
    private val unauthorizedSharedPrefs: UnauthorizedSharedPrefs,
    private val instructorProfileMapper: InstructorProfileMapper
) : Interactor {

    /**
     * Logs failures under the InstructorDetailIntr tag and maps the response data through
     * instructorProfileMapper; a null profileRequest is replaced by a default
     * InstructorProfileRequest(), and content languages come from unauthorizedSharedPrefs.
     */
    @SuppressLint("CheckResult")
    fun instructorProfile(
        instructorId: Int,
        profileRequest: InstructorProfileRequest? = null,
    ): Single<InstructorProfileDomain> {

        return instructorFactory.instructorProfileDetail(
            authHeader = accessToken(),
            instructorId = instructorId,
            profileRequest ?: InstructorProfileRequest(),
            contentLangs = unauthorizedSharedPrefs.getLanguageLabelsForParam()
        )
            .doOnError {
                // Logging only: doOnError does not consume the error, so it still reaches the
                // subscriber after being logged.
                Log.d("InstructorDetailIntr", "Error while fetching instructor", it)
            }
            .mapResult()
            .map { baseResponse ->
                instructorProfileMapper.deserialize(baseResponse.data)
            }

    }

    /**
     * Emits true once the follow call passes mapResult(), so the Boolean is the new follow state
     * rather than a value read from the response body.
     */
    fun followInstructor(instructorId: Int): Single<Boolean> {
        return instructorFactory.followInstructor(accessToken(), instructorId)
            .mapResult()
            .map { true }
    }

    /**
     * Mirror of followInstructor: a completed unfollow emits false, meaning the instructor is no
     * longer followed.
     */
    fun unfollowInstructor(instructorId: Int): Single<Boolean> {
        return instructorFactory.unfollowInstructor(accessToken(), instructorId)
            .mapResult()
            .map { false }
    }

    /**
     * Unlike the instructor calls, the course calls take the auth token as a parameter instead of
     * calling accessToken(), so the caller decides which token is sent.
     */
    fun checkMemberSuitability(
        token: String,
        regionCode: String,
        courseType: String,
        onDemandCourseId: Int,
    ): Single<CheckMemberSuitabilityDomain> {
        return courseAPI.checkMemberSuitability(
            authHeader = token,
            regionCode = regionCode,
            courseType = courseType,
            onDemandCourseId = onDemandCourseId,
        )
            .mapResult()
            .map { baseResponse ->
                val data = baseResponse.data
                // Copies the response fields one to one into the domain model, with no value
                // converted or defaulted here.
                CheckMemberSuitabilityDomain(
                    isBalanceInsufficient = data.isBalanceInsufficient,
                    hasOpenRequest = data.hasOpenRequest,
                    isInstructorAvailable = data.isInstructorAvailable,
                    userBalance = data.userBalance,
                    price = data.price,
                    priceCurrencyName = data.priceCurrencyName,
                    minDuration = data.minDuration,
                    maxDuration = data.maxDuration
                )
            }
    }


    fun demandCourseRequest(
        token: String,
        regionCode: String,
        courseType: String,
        onDemandCourseId: Int,
        demandCourseRequest: DemandCourseRequest,
    ): Single<DemandCourseRequestDomain> {
        return courseAPI.demandCourseRequest(
            authHeader = token,
            regionCode = regionCode,
            courseType = courseType,
            onDemandCourseId = onDemandCourseId,
            demandCourseRequest = demandCourseRequest,
        )
            .mapResult()
            .map { baseResponse ->
                val data = baseResponse.data
                // Field-by-field copy of the request response, including slot availability,
                // preapproval and booking flags; a field added to the response reaches the domain
                // model only if it is also added here.
                DemandCourseRequestDomain(
                    isBalanceInsufficient = data.isBalanceInsufficient,
                    hasOpenRequest = data.hasOpenRequest,
                    id = data.id,
                    requestedStartTime = data.requestedStartTime,
                    requestedEndTime = data.requestedEndTime,
                    expirationTime = data.expirationTime,
                    createdAt = data.createdAt,
                    isInstructorAvailable = data.isInstructorAvailable,
                    minDuration = data.minDuration,
                    price = data.price,
                    priceCurrencyName = data.priceCurrencyName,
                    userBalance = data.userBalance,
                    isSlotAvailable = data.isSlotAvailable,
                    isMemberSlotAvailable = data.isMemberSlotAvailable,
                    isPreapprovable = data.isPreapprovable,
                    duration = data.duration,
                    isBooked = data.isBooked,
                )
            }
    }

    /**
     * Sends only the token and onDemandCourseId, which goes to the API as id, and the result keeps
     * just the returned status.
     */
    fun cancelCourseRequest(
        token: String,
        onDemandCourseId: Int,
        demandCourseRequest: DemandCourseRequest,
    ): Single<CancelDemandCourseRequestDomain> {
        return courseAPI.cancelDemandCourseRequest(
            authHeader = token,
            id = onDemandCourseId,
        )
            .mapResult()
            .map { baseResponse ->
                val data = baseResponse.data
                CancelDemandCourseRequestDomain(status = data.status)
            }
    }

    /**
     * Posts the email wrapped in PrivateLessonRequest for the instructor id given as data.
     */
    fun requestPrivateLesson(data: Int, mail: String): Single<Boolean> {
        return instructorFactory.requestPrivateLesson(
            accessToken(),
            data,
            PrivateLessonRequest(mail)
        ).map {
            // There is no mapResult() step here: the emitted value is the response's own success
            // flag.
            it.success
        }
    }

    fun getPrivateLessonInfo(instructorId: Int): Single<PrivateLessonInfo> {
        return instructorFactory.getPrivateLessonInfo(
            accessToken(),
            instructorId
        )
            .mapResult()
            .map { baseResponse ->
                baseResponse.data
            }.map {
                // Flattens the nested response: name and surname are joined with one space, so
                // "Ana" and "Lee" give "Ana Lee", and userEmail becomes an empty string when user
                // or its email is null.
                PrivateLessonInfo(
                    instructorName = "${it.instructor.name} ${it.instructor.surname}",
                    score = it.instructor.overallRankScore,
                    picture = it.instructor.picture,
                    userEmail = it.user?.email.orEmpty()
                )
            }
    }
}
