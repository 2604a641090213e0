/*
 * Holds a course title and string id, parcelable for passing between Android components.
 */
package app.zalmevex.android.network.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveCourse(val title: String, val id: String) : Parcelable
