/*
 * Drives the SMS approval dialog. On send it closes the dialog and tells the parent phone-number
 * presenter that sending was approved; on back it only closes the dialog. From the arguments it
 * formats the phone number for the prompt.
 */
package app.zalmevex.android.screens.login.sendsmsapprove

import android.os.Bundle

import app.zalmevex.android.screens.login.LoginContract
import app.zalmevex.android.screens.login.PhoneNumberContract
import app.zalmevex.android.screens.login.SmsSendApprovalContract

import com.google.i18n.phonenumbers.PhoneNumberUtil

class SmsSendApprovalPresenter(parent: PhoneNumberContract.Presenter) : SmsSendApprovalContract.Presenter {
    var view: SmsSendApprovalContract.View? = null
    override val parent: PhoneNumberContract.Presenter = parent

    override fun bind(view: SmsSendApprovalContract.View) {
        this.view = view
    }

    override fun onDestroy() {
        view = null
    }

    override fun onSend() {
        view?.dismiss()
        parent.onSmsSendingApproved()
    }

    override fun onBack() {
        view?.dismiss()
    }

    override fun setArgs(arguments: Bundle?) {
        // Without arguments the method returns early and no prompt is shown.
        val phoneNumber = LoginContract.getPhoneNumber(arguments ?: return)
        // With an empty default region, the number must carry its own international prefix;
        // otherwise the parse throws NumberParseException.
        val numberProto = PhoneNumberUtil.getInstance().parse(phoneNumber, "")
        // Passing true keeps formatting characters in the dialable result.
        val phoneNumberFormatted = PhoneNumberUtil.getInstance().formatNumberForMobileDialing(numberProto, "", true)
        view?.showPrompt(phoneNumberFormatted)
    }
}
