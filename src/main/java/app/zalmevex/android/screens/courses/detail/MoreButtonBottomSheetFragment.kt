/*
 * Takes the course's title, start, duration and link through its arguments and offers two actions:
 * a plain-text share of the short link through the system chooser, and a calendar insert for the
 * class's time span. Each action starts another app and then closes the sheet.
 */
package app.zalmevex.android.screens.courses.detail

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.zalmevex.student.R
import app.zalmevex.student.databinding.CourseDetailMoreBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * The "more" sheet of the course detail: share the course link or add the class to the calendar.
 */
class MoreButtonBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * duration is in minutes.
     */
    @Parcelize
    class MoreData(
        val title: String,
        val startTime: ZonedDateTime,
        val duration: Int,
        val shortLink: String?
    ) : Parcelable

    companion object {
        private const val ARG_MORE_DATA = "ARG_MORE_DATA"

        /**
         * The data travels in the arguments bundle, which the fragment keeps when it is
         * re-created.
         */
        fun newInstance(moreData: MoreData) = MoreButtonBottomSheetFragment().apply {
            arguments = bundleOf(ARG_MORE_DATA to moreData)
        }
    }

    private var _binding: CourseDetailMoreBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CourseDetailMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when the sheet was built without newInstance, since both the arguments and the
        // entry are required.
        val moreData = requireArguments().getParcelable<MoreData>(ARG_MORE_DATA)!!
        binding.tvShare.setText(R.string.course_share)
        binding.tvShare.setOnClickListener {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, moreData.shortLink)
                type = "text/plain"
            }
            // A chooser with no title, so the user picks the target app each time.
            startActivity(Intent.createChooser(shareIntent, null))
            dismiss()
        }
        binding.tvAddToCalendar.setText(R.string.course_add_to_calendar)
        binding.tvAddToCalendar.setOnClickListener {
            // An absolute instant in milliseconds, so the event lands at the right moment whatever
            // the device's time zone.
            val begin = moreData.startTime.toInstant().toEpochMilli()
            // The end is the begin plus the duration in minutes, computed in Long arithmetic: 45
            // minutes adds 2,700,000 ms.
            val calendarIntent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, moreData.title)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, begin + moreData.duration * 60_000L)
            startActivity(calendarIntent)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
