/*
 * Confirmation dialog for cancelling a reservation. The host assigns onCancelReservationClicked,
 * and the dialog invokes it only from the confirm button.
 */
package app.zalmevex.android.screens.reservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import app.zalmevex.student.databinding.FragmentCancelReservationDialogBinding

class CancelReservationConfirmationDialog : AppCompatDialogFragment() {

    private var _binding: FragmentCancelReservationDialogBinding? = null

    private val binding get() = _binding!!

    /**
     * The no-op default means confirming without an assigned callback only dismisses. The value
     * lives in a plain field, so a recreated dialog has the default again.
     */
    var onCancelReservationClicked: () -> Unit = {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the destroyed view from being held. Any later binding access
        // throws.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCancelReservationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvBtnSend.setOnClickListener {
            // The dialog is dismissed first, then the callback runs.
            dismiss()
            onCancelReservationClicked.invoke()
        }

        // This view closes the dialog without invoking the callback.
        binding.textView6.setOnClickListener { dismiss() }
    }
}
