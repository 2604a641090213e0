/*
 * Gson deserializer that turns timestamp strings with milliseconds and a trailing Z into
 * ZonedDateTime values in UTC.
 */
package app.zalmevex.android.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZonedDateTimeAdapter : JsonDeserializer<ZonedDateTime> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ZonedDateTime {

        // Needs exactly three fraction digits and a literal Z. Any other shape makes parse throw.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        // The Z is matched only as text, so the UTC zone is attached here.
        val zonedDateTime = ZonedDateTime.of(
            LocalDateTime.parse(json?.asString, formatter),
            ZoneId.of("UTC")
        )

        return zonedDateTime
    }
}
