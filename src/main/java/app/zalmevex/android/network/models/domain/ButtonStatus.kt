/*
 * Pairs a ButtonState with a planned start time and a duration, both threetenbp types.
 */
package app.zalmevex.android.network.models.domain

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

data class ButtonStatus(val buttonState: ButtonState, val plannedStartTime: ZonedDateTime, val duration: Duration)
