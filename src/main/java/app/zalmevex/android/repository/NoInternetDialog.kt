/*
 * Shows a dialog, built on the no-instructor layout, telling the user an internet connection is
 * required, and closes it when textView6 is tapped. The binding exists from onCreateView until
 * onDestroyView clears it, so it must only be read between those two callbacks.
 */
package app.zalmevex.android.repository

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import app.zalmevex.student.R
import app.zalmevex.student.databinding.DialogFragmentNoInstructorBinding

class NoInternetDialog : AppCompatDialogFragment() {
    private var _binding: DialogFragmentNoInstructorBinding? = null

    //FRAGMENT VIEW
    private val binding get() = _binding

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentNoInstructorBinding.inflate(inflater, container, false)
        binding?.tvTitle?.setText(R.string.please_check_internet_connection)
        binding?.tvMessage?.setText(R.string.must_be_internet_connection_for_application_usage)
        // The binding was assigned just above, so this non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.textView6.setOnClickListener {
            dismiss()
        }
    }
}
