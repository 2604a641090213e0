/*
 * Shows a confirmation dialog that reuses the cancel-reservation layout, replacing its message and
 * action text for leaving a class. The action button only runs onContinueClicked, which defaults
 * to doing nothing and does not dismiss the dialog. The other button only dismisses.
 */
package app.zalmevex.student.OneToOneLiveMeeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentCancelReservationDialogBinding

class ExitConfirmationDialog : AppCompatDialogFragment() {

    private var _binding: FragmentCancelReservationDialogBinding? = null
    /**
     * Non-null access to the binding. It is valid only between onCreateView and onDestroyView and
     * throws if read outside that window.
     */
    private val binding get() = _binding!!

    var onContinueClicked: () -> Unit = { }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive after its view
        // is gone.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCancelReservationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvMessage.setText(R.string.dialog_confirm_finish_course_title)
        binding.tvBtnSend.setText(R.string.title_btnExitClass)
        binding.tvBtnSend.setOnClickListener {
            onContinueClicked.invoke()
        }

        binding.textView6.setOnClickListener {
            dismiss()
        }
    }
}
