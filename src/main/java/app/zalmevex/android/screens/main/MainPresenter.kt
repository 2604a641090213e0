package app.zalmevex.android.screens.main

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Keeps the view passed to bind, then runs onBind, whose body is empty; subscriptions collected in
 * the CompositeDisposable are released in onDestroy.
 */
class MainPresenter : MainContract.Presenter {

    var view: MainContract.View? = null
    val disposable = CompositeDisposable()

    override fun bind(view: MainContract.View) {
        this.view = view
        onBind()
    }

    override fun onDestroy() {
        // clear disposes the held subscriptions but leaves the container usable for later
        // additions.
        disposable.clear()
    }

    private fun onBind() {

    }

}
