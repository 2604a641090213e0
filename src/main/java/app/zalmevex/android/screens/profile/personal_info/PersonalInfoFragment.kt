/*
 * Shows and edits the user's personal profile settings: name, mail, about text and avatar. The
 * work itself is handed to an injected presenter. onCreateViewFinished creates the view binding,
 * binds the presenter with the fragment arguments and routes each row click to a presenter method.
 * The presenter calls back into bindPreferences, showImage and the show*BottomSheet methods. Each
 * sheet is assembled by the nested Builder, which gathers the text entries and returns a
 * key-to-text map through its callback. The fragment passes that map to the matching presenter
 * save method. Avatar picks come back through onActivityResult as a base64 data URI that is handed
 * to presenter.imagePicked.
 */
package app.zalmevex.android.screens.profile.personal_info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidcore.View.BaseFragment
import androidcore.ViewModel.Result

import androidx.appcompat.view.ContextThemeWrapper

import app.zalmevex.android.screens.profile.ProfileContract
import app.zalmevex.android.screens.profile.putData
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentPersonalInfoBinding

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso

import org.koin.android.ext.android.inject

class PersonalInfoFragment : BaseFragment(), PersonalInfoContract.View {

    // region Views

    var _binding: FragmentPersonalInfoBinding? = null
    /**
     * Throws NullPointerException if read before onCreateViewFinished assigns _binding, and
     * nothing shown here resets it.
     */
    val binding get() = _binding!!

    override fun getViewId(): Int = R.layout.fragment_personal_info
    override fun initListeners() {}
    override fun onClick(v: View?) {}

    override fun onCreateViewFinished() {
        // The binding is assigned before presenter.bind, so a presenter that calls view methods
        // right away finds binding already set.
        _binding = FragmentPersonalInfoBinding.bind(requireView())
        // The fragment arguments are passed through unchanged and may be null.
        presenter.bind(this, arguments)

        binding.run {
            prefName.setOnClickListener { presenter.onNameClicked() }
            prefMail.setOnClickListener { presenter.onMailClicked() }
            prefAbout.setOnClickListener { presenter.onAboutClicked() }
            prefResend.setOnClickListener { presenter.onSendMail() }
            // The about row and the about prompt row both open the same about editor.
            prefAboutPrompt.setOnClickListener { presenter.onAboutClicked() }
            cvAvatar.setOnClickListener {
                // Picks a square-cropped image capped at 1080 by 1080 and compressed; the result
                // comes back through onActivityResult.
                ImagePicker.with(this@PersonalInfoFragment)
                    .cropSquare()
                    .compress(1024) // Final image size will be less than 1 MB
                    .maxResultSize(
                        1080,
                        1080
                    ) // Final image resolution will be less than 1080 x 1080
                    .start()
            }
        }
    }

    // endregion Views

    // region Presenter

    override fun getAnalyticsScreenName(): String = "Profile Personal"
    /**
     * The Koin injection is lazy, so the presenter is resolved on first access, which happens in
     * onCreateViewFinished.
     */
    val presenter: PersonalInfoContract.Presenter by inject()

    // endregion Presenter

    // region Other

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only resultCode is checked and requestCode is ignored, so every result delivered to this
        // fragment goes through these branches.
        when (resultCode) {
            Activity.RESULT_OK -> {
                //Image Uri will not be null for RESULT_OK
                val fileUri = data?.data!!
                // Shows the picked image at once, before the presenter does anything with it.
                binding.ivAvatar.setImageURI(fileUri)

                // Reads the whole picked file into memory; the next line throws if no file could
                // be resolved.
                val imageBytes = ImagePicker.getFile(data)?.readBytes()
                imageBytes!!
                // NO_WRAP keeps the base64 text on one line, so the data URI is a single unbroken
                // string after the fixed prefix.
                val base64Image = "data:image/jpeg;base64,${
                    Base64.encodeToString(
                        imageBytes,
                        Base64.NO_WRAP
                    )
                }"

                presenter.imagePicked(base64Image)
            }

            ImagePicker.RESULT_ERROR -> {
                // The picker's own error message is shown.
                Toast.makeText(requireContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT)
                    .show()
            }

            else -> {
                // Any other code, including a cancelled pick, ends up here.
                Toast.makeText(requireContext(), "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Picasso loads the URL asynchronously into the avatar view.
     */
    override fun showImage(pictureUrl: String?) {
        Picasso.get()
            .load(pictureUrl)
            .into(binding.ivAvatar)
    }

    // endregion Other

    // region UI callbacks

    override fun showLoading() {
        // progressBar comes from BaseFragment and is null-safe here, so nothing happens when it is
        // absent.
        progressBar?.show()
    }

    override fun dismissLoading() {
        progressBar?.dismiss()
    }

    override fun showError(error: Result.Error?) {
        // The overridden getContext is used, so the toast is shown only while attached to an
        // activity and uses the themed wrapper.
        context?.let { ctx ->
            val text = error?.error ?: "Unknown Error"
            Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only keys in the map are touched. A key with no row in this layout, such as SURNAME, maps to
     * null and is skipped by continue.
     */
    override fun bindPreferences(prefs: Map<ProfileContract.PreferenceKey, ProfileContract.PreferenceData>) {
        for (pref in prefs) {
            val view = when (pref.key) {
                ProfileContract.PreferenceKey.NAME -> binding.prefName
                ProfileContract.PreferenceKey.MAIL -> binding.prefMail
                ProfileContract.PreferenceKey.ABOUT -> binding.prefAbout
                ProfileContract.PreferenceKey.SEND_MAIL -> binding.prefResend
                ProfileContract.PreferenceKey.ABOUT_PROMPT -> binding.prefAboutPrompt
                else -> null
            } ?: continue

            // putData is the profile package's extension that fills a row from its PreferenceData.
            view.putData(pref.value)
        }
    }

    override fun showMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    private fun wrapContextTheme(activity: Activity, theme: Int): Context {
        return ContextThemeWrapper(activity, theme)
    }

    /**
     * One long-text field with a 1000-character limit, so the counter shows up to 1000/1000 and
     * typing stops there.
     */
    override fun showAboutBottomSheet(about: String) {
        PreferenceBottomSheet.Builder()
            .addLongTextEntry(
                ProfileContract.PreferenceKey.ABOUT,
                getString(R.string.about_you),
                about,
                1000
            )
            .withCallback { map ->
                map[ProfileContract.PreferenceKey.ABOUT]?.let {
                    // The ABOUT key is always present because it was the only entry added, so the
                    // save reaches the presenter.
                    presenter.onAboutSaved(it)
                }
            }
            .build(requireContext())
            .show()
    }

    /**
     * Overrides Fragment.getContext, so context and requireContext throughout this fragment return
     * a new AppThemeMaterial wrapper over the activity, or null when detached.
     */
    override fun getContext(): Context? {
        return activity?.let { wrapContextTheme(it, R.style.AppThemeMaterial) }
    }

    /**
     * A bottom-sheet dialog styled with CustomBottomSheetDialog whose content is produced only by
     * Builder.build.
     */
    class PreferenceBottomSheet(context: Context) :
        BottomSheetDialog(context, R.style.CustomBottomSheetDialog) {

        /**
         * Describes one text field; a limit of 0 means no counter and no length filter.
         */
        data class TextPreferenceValues(
            val key: ProfileContract.PreferenceKey,
            val label: String,
            val initialValue: String,
            val isMail: Boolean = false,
            val longText: Boolean = false,
            val limit: Int = 0
        )

        class Builder {

            /**
             * Entries keep insertion order, which becomes the order of fields on the sheet.
             */
            var vals = mutableListOf<TextPreferenceValues>()

            /**
             * Defaults to a no-op, so a sheet built without withCallback simply closes on save.
             */
            private var callback: (Map<ProfileContract.PreferenceKey, String>) -> Unit = {}

            fun addSingleTextEntry(vals: TextPreferenceValues): Builder {
                this.vals.add(vals)
                return this
            }

            fun addSingleTextEntry(
                key: ProfileContract.PreferenceKey,
                label: String,
                initialvalue: String
            ): Builder {
                // Adds a plain entry with no mail input type and no limit.
                return addSingleTextEntry(
                    TextPreferenceValues(
                        key,
                        label,
                        initialvalue
                    )
                )
            }

            fun addSingleTextEntryMail(
                key: ProfileContract.PreferenceKey,
                label: String,
                initialvalue: String
            ): Builder {
                // Same as the plain entry but sets isMail, which switches the field's input type
                // in build.
                return addSingleTextEntry(
                    TextPreferenceValues(
                        key,
                        label,
                        initialvalue,
                        isMail = true
                    )
                )
            }

            fun addLongTextEntry(
                key: ProfileContract.PreferenceKey,
                label: String,
                initialvalue: String,
                characterLimit: Int
            ): Builder {
                // Sets longText and the limit; build reads only the limit, which turns on the
                // counter and the length filter.
                return addSingleTextEntry(
                    TextPreferenceValues(
                        key,
                        label,
                        initialvalue,
                        longText = true,
                        limit = characterLimit
                    )
                )
            }

            fun withCallback(callback: (Map<ProfileContract.PreferenceKey, String>) -> Unit): Builder {
                this.callback = callback
                return this
            }

            /**
             * Each call inflates a fresh dialog view and fresh fields, so one Builder can produce
             * several independent sheets.
             */
            fun build(context: Context): PreferenceBottomSheet {
                val sheet = PreferenceBottomSheet(context)

                val layoutInflater = LayoutInflater.from(context)

                val inflated =
                    layoutInflater.inflate(R.layout.pref_dialog_view, null) as PreferenceDialogView

                // Fields are inflated with the dialog view as parent only for layout params,
                // without attaching; setViews adds them afterwards.
                val pairs = vals.map { prefEntry ->
                    prefEntry to (layoutInflater.inflate(
                        R.layout.pref_text_edit,
                        inflated,
                        false
                    ) as TextInputLayout).apply {
                        hint = prefEntry.label
                        editText?.setText(prefEntry.initialValue)

                        if (prefEntry.isMail) {
                            editText?.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        }

                        // For example, a limit of 1000 enables the counter with a maximum of 1000
                        // and a LengthFilter that rejects input beyond 1000 characters.
                        if (prefEntry.limit != 0) {
                            counterMaxLength = prefEntry.limit
                            isCounterEnabled = true
                            editText?.filters = arrayOf(InputFilter.LengthFilter(prefEntry.limit))
                        }
                    }
                }

                inflated.setViews(pairs.map { it.second })

                sheet.setContentView(inflated)

                inflated.onSaveListener = {
                    val map = pairs.associate {
                        // A field without an EditText yields an empty string. With a duplicate
                        // key, associate keeps the last entry's text.
                        it.first.key to (it.second.editText?.text?.toString() ?: "")
                    }
                    callback(map)
                    sheet.dismiss()
                }

                inflated.onCancelListener = {
                    sheet.dismiss()
                }

                sheet.setOnShowListener {
                    // Posting with a zero delay runs after the show pass finishes, and then forces
                    // the sheet fully expanded.
                    Handler().postDelayed(
                        {
                            sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        },
                        0
                    )
                }

                return sheet
            }
        }
    }

    // endregion UI callbacks

    override fun showNameBottomSheet(name: String, surname: String) {
        // Two entries share one sheet, and the callback needs both keys.
        PreferenceBottomSheet.Builder()
            .addSingleTextEntry(
                ProfileContract.PreferenceKey.NAME,
                getString(R.string.first_name),
                name
            )
            .addSingleTextEntry(
                ProfileContract.PreferenceKey.SURNAME,
                getString(R.string.last_name),
                surname
            )
            .withCallback { map ->
                val newName = map[ProfileContract.PreferenceKey.NAME] ?: return@withCallback
                // Both keys were added above, so the early returns only guard against a missing
                // entry and the presenter gets both values.
                val newSurname = map[ProfileContract.PreferenceKey.SURNAME] ?: return@withCallback
                presenter.onNameSaved(newName, newSurname)
            }
            .build(requireContext())
            .show()
    }

    override fun showMailBottomSheet(currentMail: String) {
        // Uses the plain entry, not addSingleTextEntryMail, so this field keeps the layout's
        // default input type.
        PreferenceBottomSheet.Builder()
            .addSingleTextEntry(
                ProfileContract.PreferenceKey.MAIL,
                getString(R.string.your_mail_address),
                currentMail
            )
            .withCallback { map ->
                val newMail = map[ProfileContract.PreferenceKey.MAIL] ?: return@withCallback
                presenter.onMailSaved(newMail)
            }
            .build(requireContext())
            .show()
    }
}
