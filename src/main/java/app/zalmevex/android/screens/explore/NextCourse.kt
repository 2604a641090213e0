package app.zalmevex.android.screens.explore

import app.zalmevex.android.network.models.domain.InstructorDomain.Feature
import org.threeten.bp.ZonedDateTime

/**
 * The id is offset by 1000 so it stays separate from other Feature ids, for example slotId 5 gives
 * id 1005. courseName is passed as the title.
 */
class NextCourse(
    val slotId: Long,
    val courseId: Long,
    val courseName: String,
    val courseDate: ZonedDateTime,
    val courseTime: String,
    val active: Boolean
) : Feature(
    id = 1000 + slotId,
    tTitle = courseName
)
