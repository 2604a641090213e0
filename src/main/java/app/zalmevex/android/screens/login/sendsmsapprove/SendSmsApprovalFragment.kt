/*
 * A dialog that asks the user to approve sending a verification SMS. It shows the phone number
 * highlighted, followed by a prompt. The send and back taps are passed to an injected presenter.
 * Once the view exists, the presenter is bound and given the fragment arguments, and it calls back
 * through showPrompt and dismiss.
 */
package app.zalmevex.android.screens.login.sendsmsapprove

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import app.zalmevex.android.screens.login.SmsSendApprovalContract
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentSendSmsApprovalBinding

import org.koin.android.ext.android.inject

class SendSmsApprovalFragment : AppCompatDialogFragment(), SmsSendApprovalContract.View {

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if it is read at any
     * other time.
     */
    var _binding: FragmentSendSmsApprovalBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        _binding = FragmentSendSmsApprovalBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvBtnSend.setOnClickListener {
            presenter.onSend()
        }
        binding.textView6.setOnClickListener {
            presenter.onBack()
        }
        presenter.bind(this)
        presenter.setArgs(arguments)
    }

    override fun showPrompt(phoneNumber: String) {
        // Colors only the number, in emerald, or white when there is no context. The trailing
        // space and the prompt appended afterwards keep the default text color.
        val phoneNumberSpan = SpannableStringBuilder().append(phoneNumber, ForegroundColorSpan(context?.getColor(R.color.emerald)
                ?: Color.WHITE), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(" ")
        binding.tvMessage.text = phoneNumberSpan.append(context?.getString(R.string.gsm_numarana_onay_kodu_g_nderilecek)
                ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is cleared here; the presenter keeps its view reference until its own
        // onDestroy runs.
        _binding = null
    }

    val presenter: SmsSendApprovalContract.Presenter by inject()
}
