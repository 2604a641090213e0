/*
 * Phone-number screen of the login flow, acting as a passive view for
 * PhoneNumberContract.Presenter. Widget events are wired in onCreateViewFinished and forwarded to
 * the presenter, which answers through showCountry, setFormatter, showError, clearErrors and
 * setContinueButtonEnabled. The view binding exists only from onCreateView until onDestroyView, so
 * any method that touches it must run in that window. The presenter is bound in onViewCreated and
 * released in onDestroyView. Tapping the agreement link opens its URL in a Custom Tab rather than
 * through the span's own click handling.
 */
package app.zalmevex.android.screens.login.phonenumber

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidcore.View.BaseFragment

import androidx.browser.customtabs.CustomTabsIntent

import app.zalmevex.android.screens.login.PhoneNumberContract
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentPhoneNumberBinding

import org.koin.android.ext.android.inject

class PhoneNumberFragment : BaseFragment(), PhoneNumberContract.View {

    /**
     * Resolved lazily through Koin on first access.
     */
    private val presenter by inject<PhoneNumberContract.Presenter>()
    private val flagProvider by inject<FlagProvider>()

    private val analyticsScreenName: String? = null
    private val viewId = 0

    /**
     * Remembers the installed formatting watcher so setFormatter can remove it before adding the
     * next one.
     */
    var textWatcher : TextWatcher? = null

    override fun getAnalyticsScreenName(): String? {
        return analyticsScreenName
    }

    override fun getViewId(): Int {
        return viewId
    }

    override fun onCreateViewFinished() {
        _binding!!.ivBack.setOnClickListener { presenter.onBackClicked() }
        // Replaces default link handling, so the span's own onClick is never called from here.
        _binding!!.tvAgreementLink.movementMethod = object : LinkMovementMethod() {

            override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_UP) {
                    // Uses the first ClickableSpan in the whole text, not necessarily the one
                    // under the touch point.
                    val linkSpanClicked = (buffer as SpannableString).getSpans(0, buffer.length, ClickableSpan::class.java)[0]
                    // A span that is not a URLSpan makes the touch count as unhandled.
                    handleUrl((linkSpanClicked as? URLSpan)?.url ?: return false)
                }
                // Every other event, including down and move, is consumed without the superclass
                // seeing it.
                return true
            }

        }
        // Clips children to the container's outline, which comes from the background swapped by
        // showError and clearErrors.
        _binding!!.flContainer.clipToOutline = true
        _binding!!.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked -> presenter.agreementCheckChanged(isChecked) }
        _binding!!.flCountryFlagContainer.setOnClickListener { presenter.onCountryRequested() }
        _binding!!.tvContinue.setOnClickListener { presenter.onContinueClicked() }
        // Separate from the formatter watcher: after each edit, the whole current text, formatting
        // characters included, goes to the presenter.
        _binding!!.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                presenter.onPhoneNumberChanged(p0.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
    }

    /**
     * Uses the receiver view's window token, so it must be called on a view that is currently
     * attached.
     */
    private fun View.hideKeyboardFromView() {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun hideKeyboard() {
        // Does nothing when the fragment is detached or no view has focus.
        activity?.currentFocus?.hideKeyboardFromView()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun pop() {
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound after onCreateView, because presenter.bind immediately calls showCountry and
        // setFormatter, which need the binding.
        presenter.bind(this)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    override fun initListeners() {
    }

    override fun onClick(p0: View?) {
    }

    private var _binding: FragmentPhoneNumberBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped before the presenter releases its view reference, so the
        // destroyed views are not held.
        _binding = null
        presenter.onDestroy()
    }

    override fun setFormatter(formattingTextWatcher: TextWatcher) {
        textWatcher?.let{ binding.etPhoneNumber.removeTextChangedListener(it)}
        binding.etPhoneNumber.addTextChangedListener(formattingTextWatcher)
        textWatcher = formattingTextWatcher
    }

    override fun showError(message: String) {
        // Error state swaps the field background and shows the message; clearErrors reverses both.
        binding.flContainer.setBackgroundResource(R.drawable.bg_number_formatter_error)
        binding.tvError.text = message
    }

    override fun clearErrors() {
        binding.flContainer.setBackgroundResource(R.drawable.bg_number_formatter)
        binding.tvError.text = ""
    }

    fun handleUrl(url: String) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(Color.BLACK)
        val customTabsIntent = builder.build()
        // Nothing opens when the fragment has no context.
        context?.let { customTabsIntent.launchUrl(it, Uri.parse(url)) }
    }

    override fun showCountry(alpha2: String, countryCode: Int) {
        // requireContext throws if the fragment is not attached.
        binding.ivCountryFlag.setImageDrawable(flagProvider.getCountryFlag(requireContext(),alpha2))
        // For example, countryCode 44 shows "+ 44 ".
        binding.tvCountryCode.text = "+ $countryCode "
    }

    override fun setContinueButtonEnabled(isEnabled: Boolean) {
        binding.tvContinue.isEnabled = isEnabled
    }
}
