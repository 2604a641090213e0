/*
 * Turns a colour name into an Android colour int.
 */
package app.zalmevex.android.network.models.domain.InstructorDomain

import android.graphics.Color

object ExploreColorMapper {

    fun parseColorString(color: String): Int {
        // Any other name, including a different case of the ones listed, falls back to the last
        // value.
        val colorHex = when (color) {
            "purple" -> "#AB6FFF"
            "pink" -> "#FFA0D2"
            "turquise" -> "#35F3F5"
            else -> "#FF5555"
        }
        return Color.parseColor(colorHex)
    }
}
