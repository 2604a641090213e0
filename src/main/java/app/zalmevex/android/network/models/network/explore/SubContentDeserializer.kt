/*
 * Gson deserializer that turns an explore sub-content element into a concrete SubContentDto
 * subclass. The subclass is chosen by the type string given at construction, not by anything in
 * the JSON. So each content type needs its own deserializer instance.
 */
package app.zalmevex.android.network.models.network.explore

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class SubContentDeserializer(
    val type: String
) : JsonDeserializer<SubContentDto?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SubContentDto? {
        // For example, type "media" resolves to Media's Type. Any string matching no typeNominator
        // fails the whole parse with JsonParseException.
        val contentType =
            when (type) {
                Instructor.typeNominator -> TypeToken.get(Instructor::class.java).type
                PlannedCourse.typeNominator -> TypeToken.get(PlannedCourse::class.java).type
                Media.typeNominator -> TypeToken.get(Media::class.java).type
                else -> throw (JsonParseException("Unknown type: $type"))

            }

        // A missing context yields null rather than an exception. Otherwise Gson decodes the
        // element as the chosen concrete class.
        return if (context == null) null
        else context.deserialize<SubContentDto?>(json, contentType)
    }
}
