/*
 * A single keyword string, read by Gson from the JSON field "keyword".
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

class Keyword(
    @SerializedName("keyword") val keyword: String
)
