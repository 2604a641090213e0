package app.zalmevex.android.screens.main

import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView

/**
 * Pairs a view interface with a presenter bound to it, adding no members beyond their bases.
 */
interface MainContract {

    interface View : BaseView {
    }

    interface Presenter : BasePresenter<View> {
    }
}
