/*
 * Wraps search results by reading the nested contentList object into sub.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

class SearchResultDto(@field:SerializedName("contentList") val sub: SearchResultDtoSub)
