/*
 * Shows the PIN entry screen and passes each user action to an injected presenter, which drives
 * the screen back through the View callbacks. Text changes and the continue, new-code and back
 * taps go to the presenter. Countdown ticks, errors and expiry come back and change which view
 * groups are visible. The binding exists only between onCreateView and onDestroyView, so these
 * callbacks must arrive within that span. The presenter is bound in onResume and released when the
 * view is destroyed.
 */
package app.zalmevex.android.screens.login.pin

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidcore.View.BaseFragment

import app.zalmevex.android.screens.login.PinCodeContract
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentPinEntryBinding

import org.koin.android.ext.android.inject

class PinFragment : BaseFragment(), PinCodeContract.View {

    override fun getViewId(): Int {
        return R.layout.fragment_pin_entry
    }

    override fun getAnalyticsScreenName(): String = "pin_screen"

    override fun initListeners() {
        // Nothing
    }

    override fun onClick(v: View?) {
        // Nothing
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that span.
     */
    private var _binding: FragmentPinEntryBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPinEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val binding: FragmentPinEntryBinding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter drops its view reference before the binding is cleared, so its later
        // callbacks no longer reach a view whose binding has become unusable.
        presenter.onDestroy()
        _binding = null
    }

    override fun onCreateViewFinished() {
        binding.etPinCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as an empty code, which disables the continue button
                // because its length is not 4.
                presenter.onCodeEntered(s ?: "")
            }
        })

        binding.tvContinue.setOnClickListener {
            presenter.onContinueClick()
        }
        binding.tvNewCode.setOnClickListener {
            presenter.onNewCodeRequested()
        }
        binding.ivBack.setOnClickListener {
            presenter.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Binding here re-attaches the presenter each time the screen resumes. setArgs then shows
        // the sent-to message again from the fragment arguments.
        presenter.bind(this)
        presenter.setArgs(arguments)
        val inputManager: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_FORCED asks for the soft keyboard for the PIN field without waiting for the user to
        // tap it.
        inputManager?.showSoftInput(binding.etPinCode, InputMethodManager.SHOW_FORCED)
    }

    override fun showSmsSentToMessage(phoneNumber: String) {
        binding.tvPromptMessage.text = context?.getString(R.string.gsm_numaran_za_g_nderdi_imiz_sms_teki_do_rulama_kodunu_gir, phoneNumber) ?: ""
    }

    override fun remainingTime(time: Long) {
        binding.groupCodeValidity.visibility = View.VISIBLE
        binding.groupNewCode.visibility = View.GONE
        // The seconds are shown with a fixed suffix; for example, 42 is displayed as "42 sn".
        binding.tvNewCodeTime.text = "$time sn"
        binding.etPinCode.isEnabled = true
    }

    override fun setButtonEnabled(enabled: Boolean) {
        binding.tvContinue.isEnabled = enabled
    }

    override fun showErrorMessage(errorMessage: String) {
        binding.tvErrorPrompt.text = errorMessage
        showWrongPin()
    }

    override fun showWrongPin() {
        binding.etPinCode.setError(true)
        binding.tvErrorPrompt.visibility = View.VISIBLE
    }

    override fun onPinExpired() {
        removeKeyboard()
        binding.etPinCode.text?.clear()
        binding.tvErrorPrompt.visibility = View.GONE
        binding.groupNewCode.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the countdown's space in the layout, while the new-code
        // group takes over.
        binding.groupCodeValidity.visibility = View.INVISIBLE
        // The field stays disabled until remainingTime or clearError enables it again.
        binding.etPinCode.isEnabled = false
    }

    private fun removeKeyboard(){
        binding.etPinCode.clearFocus()
    }

    override fun clearError() {
        binding.groupNewCode.visibility = View.GONE
        binding.tvErrorPrompt.visibility = View.GONE
        binding.etPinCode.isEnabled = true
    }

    val presenter: PinCodeContract.Presenter by inject()
}
