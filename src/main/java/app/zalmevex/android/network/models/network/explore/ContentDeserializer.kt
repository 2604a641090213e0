/*
 * Builds a ContentDto from one JSON object by reading its keys by hand, so that this content's
 * type string can be passed to the SubContentDeserializer that reads each child.
 */
package app.zalmevex.android.network.models.network.explore

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ContentDeserializer : JsonDeserializer<ContentDto> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ContentDto {
        val contentJsonObject = json.asJsonObject!!
        val title = contentJsonObject["title"].asString
        // A missing or JSON null rank falls back to 0, and color falls back to null in the same
        // way, but a missing title, type or contents throws.
        val rank =
            if (contentJsonObject.has("rank") && !contentJsonObject["rank"].isJsonNull) contentJsonObject["rank"].asInt
            else 0
        val type = contentJsonObject["type"].asString
        val color = if (contentJsonObject.has("color") && !contentJsonObject["color"].isJsonNull) contentJsonObject["color"].asString else null
        val subContentsJson = contentJsonObject["contents"].asJsonArray
        // Each sub content is parsed according to the type of its parent content
        val subContents = subContentsJson.map {
            // A new deserializer is made for each element, and the !! throws if it returns null.
            SubContentDeserializer(type).deserialize(it, TypeToken.get(SubContentDto::class.java).type, context)!!
        }
        return ContentDto(title, rank, type, color, subContents)
    }
}
