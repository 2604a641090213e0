/*
 * Declares the contract for a prompt shown before an SMS is sent: the view shows the number and
 * can be dismissed, while its presenter, a child of the phone-number presenter, handles send and
 * back.
 */
package app.zalmevex.android.screens.login

import android.os.Bundle

import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView
import app.zalmevex.android.screens.base.ChildPresenter

interface SmsSendApprovalContract {
    interface Presenter : BasePresenter<View>, ChildPresenter<PhoneNumberContract.Presenter> {
        fun onSend()
        fun onBack()
        fun setArgs(arguments: Bundle?)
    }

    interface View : BaseView {
        fun showPrompt(number: String)
        fun dismiss()
    }
}
