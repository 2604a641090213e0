/*
 * Inflates ActivityTestBinding and sets its root as the content view. profileInteractor is
 * injected lazily through Koin but not used here, and onResume only calls the superclass.
 */
package app.zalmevex.android.screens.test

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import app.zalmevex.android.screens.profile.ProfileInteractor
import app.zalmevex.student.databinding.ActivityTestBinding

import org.koin.android.ext.android.inject

class TestActivity : AppCompatActivity() {

    val profileInteractor: ProfileInteractor by inject()
    lateinit var binding: ActivityTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        binding = ActivityTestBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
