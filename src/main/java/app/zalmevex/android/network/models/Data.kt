/*
 * Wraps one message read from JSON; a missing or null "message" key leaves it null.
 */
package app.zalmevex.android.network.models

import com.google.gson.annotations.SerializedName

class Data(
    @SerializedName("message")
    val message: String?
)
