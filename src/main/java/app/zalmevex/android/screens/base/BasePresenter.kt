/*
 * Ties a presenter to its view with bind; onDestroy ends it.
 */
package app.zalmevex.android.screens.base

interface BasePresenter<V> {
    fun bind(view: V)
    fun onDestroy()
}
