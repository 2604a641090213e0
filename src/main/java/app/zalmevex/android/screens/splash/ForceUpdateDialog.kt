package app.zalmevex.android.screens.splash

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.zalmevex.student.databinding.DialogForceUpdateBinding

class ForceUpdateDialog : AppCompatDialogFragment() {

    /**
     * Must be assigned before the user taps continue, or lateinit throws.
     */
    lateinit var onContinueClick: () -> Unit

    private var _binding: DialogForceUpdateBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; touching it outside that window throws.
     */
    private val binding: DialogForceUpdateBinding get() { return _binding!! }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Neither back press nor an outside tap dismisses the dialog, so continuing is the only
        // way out. Cancelable is set on the fragment, which applies its own flag to the dialog
        // after this returns; the dialog's own flag would be overwritten.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogForceUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textView6.setOnClickListener {
            onContinueClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy rather than onDestroyView, so the binding outlives its view until
        // the fragment is destroyed.
        _binding = null
    }
}
