/*
 * A presenter that receives its view and its data together.
 */
package app.zalmevex.android.screens.base

/** A presenter that needs the screen's argument (e.g. an id) before it loads. */
interface BasePresenterWithData<V, D> {
    var view: V?
    var data: D

    fun onViewBound()
    fun onDestroy()

    /**
     * Both are set before onViewBound, so that hook can read them.
     */
    fun bindWithData(view: V, data: D) {
        this.view = view
        this.data = data
        onViewBound()
    }
}
