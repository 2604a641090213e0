/*
 * Shows a two-button dialog whose message comes from the "TITLE" argument. The continue button
 * closes the dialog and then runs a replaceable callback, which by default navigates to the
 * subscription screen. The neutral button only closes the dialog.
 */
package app.zalmevex.android.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.navigation.fragment.findNavController

import app.zalmevex.student.R
import app.zalmevex.student.databinding.DialogFragmentBaseWithCancelAndNextBinding

class SubscriptionExpiredPopup : AppCompatDialogFragment() {
    /**
     * The default uses this fragment's NavController, and a caller can overwrite it with its own
     * action.
     */
    var onContinueClicked: (() -> Unit) = {
        findNavController().navigate(R.id.subscribe_now_fragment)
    }

    private val binding get() = _binding!!

    private var _binding: DialogFragmentBaseWithCancelAndNextBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentBaseWithCancelAndNextBinding.inflate(inflater, container, false)
        // If the arguments bundle or the key is missing, the text is set to null and the message
        // shows empty.
        binding.tvMessage.text = arguments?.getString("TITLE")
        binding.btnContinue.setText(R.string.subscribe_now)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener {
            dismiss()
            onContinueClicked()
        }
        binding.btnNeutral.setOnClickListener {
            dismiss()
        }
    }
}
