package app.zalmevex.android.screens.profile

class ProfilePresenter(
    val interactor: ProfileInteractor,
    val stringsProvider: ProfileStringsProvider
) : ProfileContract.Presenter {
    /**
     * doSubscribe picks subscribing over logging in.
     */
    class SubscriptionOrLogin(val doSubscribe: Boolean)
}
