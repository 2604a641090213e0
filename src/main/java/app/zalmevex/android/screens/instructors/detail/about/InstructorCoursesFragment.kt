/*
 * Shows an instructor's courses from the "ARG_COURSES" argument list in a RecyclerView, or a
 * no-courses message when the list is empty. A course tap goes from the view holder through the
 * adapter to this fragment's onCourseSelected, which defaults to a no-op. The private lesson link
 * reports through onPrivateLessonRequested.
 */
package app.zalmevex.android.screens.instructors.detail.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidcore.Extensions.gone
import androidcore.Extensions.visible
import androidx.fragment.app.Fragment
import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.student.databinding.FragmentInstructorCoursesBinding

class InstructorCoursesFragment : Fragment() {
  private var _binding: FragmentInstructorCoursesBinding? = null
  private val binding get() = _binding!!
  private val adapter = InstructorCoursesAdapter()

  var onPrivateLessonRequested: (() -> Unit)? = null
  var onCourseSelected: (Int) -> Unit = {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentInstructorCoursesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.rvCourses.adapter = adapter
    adapter.onCourseSelected = { 
      onCourseSelected(it)
    }
    // Without the argument the method returns here. The list and empty-state views then keep their
    // layout defaults, and the private lesson link gets no click listener.
    val list = arguments?.getParcelableArrayList<Course>("ARG_COURSES") ?: return
    if (list.isNotEmpty()) {
      adapter.submitList(list)
      binding.tvNoCoursesText.gone()
      binding.tvNoCoursesTitle.gone()
      binding.rvCourses.visible()
    } else {
      binding.tvNoCoursesText.visible()
      binding.tvNoCoursesTitle.visible()
      binding.rvCourses.gone()
    }
    binding.tvPrivateLesson.setOnClickListener {
      onPrivateLessonRequested?.invoke()
    }
  }
}
