/*
 * Gives a child presenter typed access to its host's presenter through parent.
 */
package app.zalmevex.android.screens.base

/** A presenter of a child screen that reports to the presenter of its host. */
interface ChildPresenter<P> {
    val parent: P
}
