/*
 * A shared Parcelable base type that adds no members of its own.
 */
package app.zalmevex.android.network.models.domain.InstructorDomain

import android.os.Parcelable

abstract class SubContent : Parcelable
