/*
 * A presenter whose state P is Parcelable, saved into and restored from a Bundle.
 */
package app.zalmevex.android.screens.base

import android.os.Bundle

interface BaseStatefulPresenter<V, out P : BaseState> : BasePresenter<V> {
    val state: P
    fun onSaveInstanceState(bundle: Bundle)
    fun onRestoreInstanceState(bundle: Bundle?)
    fun parseState(bundle: Bundle): P?
}
