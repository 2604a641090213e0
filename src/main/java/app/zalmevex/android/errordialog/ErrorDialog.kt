/*
 * Shows a generic error dialog by reusing the no-instructor layout with the common error title and
 * message. Tapping textView6 dismisses it. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.zalmevex.android.errordialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import app.zalmevex.student.R
import app.zalmevex.student.databinding.DialogFragmentNoInstructorBinding

class ErrorDialog : AppCompatDialogFragment() {
    private var _binding: DialogFragmentNoInstructorBinding? = null

    /**
     * Reading this before onCreateView or after onDestroyView throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed views.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentNoInstructorBinding.inflate(inflater, container, false)
        _binding?.tvTitle?.setText(R.string.dialog_common_error_title)
        _binding?.tvMessage?.setText(R.string.dialog_common_error_desc)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView6.setOnClickListener {
            dismiss()
        }
    }
}
