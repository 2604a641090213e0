/*
 * Hosts the private-lesson request screen. It binds the layout, hands the instructor id to the
 * injected presenter, and forwards the Continue tap with the typed mail. It then renders whatever
 * the presenter sends back. Each time the mail text changes, the field's error is cleared, so a
 * rejection only stays visible until the user edits.
 */
package app.zalmevex.android.screens.instructors.privatelesson

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidcore.View.BaseFragment
import androidx.navigation.fragment.findNavController
import app.zalmevex.android.errordialog.ErrorDialog
import app.zalmevex.android.network.models.domain.PrivateLessonInfo
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentPrivateLessonRequestBinding
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding4.widget.textChanges
import kotlin.Pair
import org.koin.android.ext.android.inject

class PrivateLessonFragment : BaseFragment(), PrivateLessonContract.View {

    /**
     * Read from the arguments on every access, so it gives 0 when there are no arguments or the
     * key is absent.
     */
    private val instructorId get() = arguments?.getInt("ARG_INSTRUCTOR_ID") ?: 0

    private var _binding: FragmentPrivateLessonRequestBinding? = null
    /**
     * Throws if used before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!

    private val presenter: PrivateLessonContract.Presenter by inject()

    override fun getViewId() = R.layout.fragment_private_lesson_request

    override fun getAnalyticInfo(): Pair<String, String> {
        return "privateCourse" to instructorId.toString()
    }

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPrivateLessonRequestBinding.bind(view)
        // The id becomes the presenter's data, which its load and request calls use.
        presenter.bindWithData(this, instructorId)

        binding.tvContinue.setOnClickListener {
            // With no edit text this sends an empty string, which the presenter rejects as an
            // invalid mail.
            val mail = binding.tilMail.editText?.text?.toString() ?: ""
            presenter.onContinueClicked(mail)
        }

        binding.tilMail.editText?.let {
            // textChanges also emits the current text on subscribe, so any error is cleared at
            // once as well as on each edit.
            it.textChanges()
                .subscribe { binding.tilMail.error = null }
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        with(binding) {
            pwProfile.setOnClickListener {
                findNavController().navigate(R.id.item_profile)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter drops its view, so results arriving after this are not shown.
        presenter.onDestroy()
    }

    override fun showInvalidMail() {
        binding.tilMail.error = getString(R.string.wrong_mail_address)
    }

    override fun showRequestSent() {
        // The keyboard is hidden only if some view under the root holds focus.
        val currentFocus = binding.root.findFocus()
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken,0) }
        Snackbar.make(binding.root, getString(R.string.saved), Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun showData(detail: PrivateLessonInfo) {
          detail.run {
              binding.iwInstructor.setData(
                  picture,
                  instructorName,
                  0,
                  score,
                  null
              )
          }
        // Prefills the field with the user's email; this counts as a text change and clears any
        // error.
        binding.tilMail.editText?.setText(detail.userEmail)
    }

    override fun showError(throwable: Throwable) {
        // The throwable is not shown; the same dialog appears for every failure.
        ErrorDialog().show(childFragmentManager, "ERROR")
    }
}
