package app.zalmevex.android.network.models.domain

/**
 * Result of the join attempt
 */
enum class JoinCourseStatus {
    /**
     * Values match ButtonState names apart from WAITING and READY.
     */
    FULL, NOT_AVAILABLE, JOIN, SUBSCRIBE
}
