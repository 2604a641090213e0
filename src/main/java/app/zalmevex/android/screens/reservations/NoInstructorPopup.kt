/*
 * Dialog fragment that inflates its layout through view binding and closes when textView6 is
 * tapped. The binding exists only between onCreateView and onDestroyView.
 */
package app.zalmevex.android.screens.reservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import app.zalmevex.student.databinding.DialogFragmentNoInstructorBinding

/**
 * Tells the user that the instructor has not joined; shows the layout's own title and message.
 */
class NoInstructorPopup : AppCompatDialogFragment() {
    private var _binding: DialogFragmentNoInstructorBinding? = null

    /**
     * Non-null accessor for the view's lifetime; reading it before onCreateView or after
     * onDestroyView throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view while the fragment instance lives on.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentNoInstructorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView6.setOnClickListener {
            dismiss()
        }
    }
}
