/*
 * Translates the server's button-state string into a ButtonState; matching is exact and
 * case-sensitive, and any other string, including an empty one, maps to UNKNOWN instead of
 * failing.
 */
package app.zalmevex.android.network.mapper

import app.zalmevex.android.network.models.domain.course.ButtonState

class ButtonStateMapper : Mapper<String, ButtonState> {
    override fun deserialize(networkModel: String): ButtonState {
        return when (networkModel) {
            "reserve_now" -> ButtonState.RESERVE_NOW
            "reserved" -> ButtonState.RESERVED
            "class_full" -> ButtonState.CLASS_FULL
            "no_reservation" -> ButtonState.NO_RESERVATION
            "subscribe" -> ButtonState.SUBSCRIBE
            else -> ButtonState.UNKNOWN
        }
    }
}
