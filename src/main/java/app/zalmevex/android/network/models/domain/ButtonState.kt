/*
 * Six button states; JOIN, FULL, NOT_AVAILABLE and SUBSCRIBE also exist in JoinCourseStatus.
 */
package app.zalmevex.android.network.models.domain

enum class ButtonState {
    WAITING, READY, JOIN, FULL, NOT_AVAILABLE, SUBSCRIBE
}
