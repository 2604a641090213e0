/*
 * Base ViewModel that collects Rx subscriptions started through launchRequest into one
 * CompositeDisposable, and exposes LiveData for errors and a refreshing flag.
 */
package androidcore.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class ApViewModel : ViewModel() {
    val subscriptions = CompositeDisposable()
    public val errorLiveData = MutableLiveData<Result.Error>()
    public val refreshing = MutableLiveData<Boolean>()

    override fun onCleared() {
        // Disposes every subscription still held, so pending requests cannot post to LiveData
        // after the ViewModel is gone.
        subscriptions.clear()
        super.onCleared()
    }

    fun launchRequest(body: () -> Disposable) {
        this.subscriptions.add(body())
    }
}
