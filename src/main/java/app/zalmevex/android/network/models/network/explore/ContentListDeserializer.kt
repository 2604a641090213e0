/*
 * Reads a JSON array of contents by handing each element to a new ContentDeserializer, keeping
 * array order.
 */
package app.zalmevex.android.network.models.network.explore

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ContentListDeserializer : JsonDeserializer<List<ContentDto>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<ContentDto> {

        // asJsonArray throws when the value is not an array, and an empty array gives an empty
        // list.
        val jsonArray = json.asJsonArray
        return jsonArray.map {
            ContentDeserializer().deserialize(
                it,
                TypeToken.get(ContentDto::class.java).type,
                context
            )
        }
    }
}
