/*
 * Dialog fragment with the same binding lifecycle as NoInstructorPopup: the layout is inflated in
 * onCreateView, textView6 dismisses it, and the binding is dropped with the view.
 */
package app.zalmevex.android.screens.reservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import app.zalmevex.student.databinding.DialogFragmentReservationCancelledBinding

/**
 * Tells the user that the reservation was cancelled; its only action closes the dialog.
 */
class ReservationCancelledDialogFragment : AppCompatDialogFragment() {

    private var _binding: DialogFragmentReservationCancelledBinding? = null

    /**
     * Throws a NullPointerException when read outside the span from onCreateView to onDestroyView,
     * since _binding is null there.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view after it is destroyed.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        _binding = DialogFragmentReservationCancelledBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textView6.setOnClickListener { dismiss() }
    }
}
