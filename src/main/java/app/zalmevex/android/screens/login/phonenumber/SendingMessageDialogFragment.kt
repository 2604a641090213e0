/*
 * Dialog fragment whose whole content is the show_sending_message layout.
 */
package app.zalmevex.android.screens.login.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import app.zalmevex.student.R

class SendingMessageDialogFragment : AppCompatDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, so the dialog adds the view itself.
        return LayoutInflater.from(context).inflate(R.layout.show_sending_message, container, false);
    }
}
