/*
 * Shows a dialog with two tappable views: one runs a join callback supplied by the caller, and the
 * other closes the dialog. onCreateView inflates the binding and the non-null accessor reads it,
 * so the click wiring in onViewCreated depends on that order.
 */
package app.zalmevex.android.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import app.zalmevex.student.databinding.DialogFragmentInstructorOpenedClassBinding

class InstructorOpenedClassPopup : AppCompatDialogFragment() {

    private val binding get() = _binding!!
    /**
     * The default does nothing, so a tap has no effect until the host assigns this.
     */
    var onJoinClicked: (() -> Unit) = { }

    private var _binding: DialogFragmentInstructorOpenedClassBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentInstructorOpenedClassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This tap only runs the callback and does not dismiss the dialog, so the callback must
        // close it if needed.
        binding.tvBtnSend.setOnClickListener {
            onJoinClicked()
        }
        binding.textView6.setOnClickListener {
            dismiss()
        }
    }
}
