package app.zalmevex.android.screens.base

import android.os.Parcelable

/** The saved state of a stateful presenter; it is put into the instance-state bundle. */
interface BaseState : Parcelable
