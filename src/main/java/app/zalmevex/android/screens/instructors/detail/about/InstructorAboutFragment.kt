/*
 * Renders an instructor's about section from a parcelable stored in the arguments under
 * "KEY_INSTRUCTOR". onViewCreated sets the about text, then each bind method either hides a
 * section's label and container when its data is missing or fills them. Taps on comments and
 * social icons go out through the two public callbacks, and while those are null the taps do
 * nothing.
 */
package app.zalmevex.android.screens.instructors.detail.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidcore.Extensions.gone
import androidcore.Extensions.visible
import androidx.fragment.app.Fragment
import app.zalmevex.android.network.models.domain.course.Comments
import app.zalmevex.android.screens.instructors.detail.InstructorDetailContract
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentInstructorAboutBinding

class InstructorAboutFragment : Fragment() {
  private var _binding: FragmentInstructorAboutBinding? = null
  /**
   * This non-null accessor only works between onCreateView and onDestroyView, and reading it
   * outside that window throws.
   */
  private val binding get() = _binding!!

  var onCommentsClickListener: (() -> Unit)? = null
  var onLinkClicked: ((String) -> Unit)? = null

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentInstructorAboutBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The !! makes a missing or null argument throw here, before any section is bound.
    val data = arguments?.getParcelable<InstructorDetailContract.InstructorAboutData>("KEY_INSTRUCTOR")!!
    binding.tvAboutText.text = data.about

    bindComments(data.comments)
    bindExpertises(data.expertises)
    bindCertificates(data.certificates)
    bindSocial(data.socials)
  }

  private fun bindSocial(socials: InstructorDetailContract.Social?) {
    if (socials == null) {
      binding.tvSocialMediaLabel.gone()
      binding.cgSocial.gone()
    } else {
      binding.tvSocialMediaLabel.visible()
      binding.cgSocial.visible()
      testOrGone(socials.facebook, binding.ivFacebook)
      testOrGone(socials.twitter, binding.ivTwitter)
      testOrGone(socials.instagram, binding.ivInstagram)
      testOrGone(socials.linkedin, binding.ivLinkedin)
    }
  }

  /**
   * With a non-null link, tapping the icon passes that exact link to onLinkClicked. A null link
   * hides the icon instead.
   */
  private fun testOrGone(link: String?, view: ImageView) {
    if (link != null) {
      view.setOnClickListener {
        onLinkClicked?.invoke(link)
      }
    } else view.gone()
  }

  private fun bindCertificates(certificates: List<String>?) {
    // Null and empty lists are treated the same: both hide the label and the container.
    if (certificates.isNullOrEmpty()) {
      binding.tvCertificatesLabel.gone()
      binding.llCertificates.gone()
    } else {
      binding.llCertificates.removeAllViews()
      certificates.forEach {
        val view = LayoutInflater.from(requireContext()).inflate(
          R.layout.text_certificate, binding.llCertificates, false
        ) as TextView
        // Each certificate becomes one row with a bullet in front, so "First aid" is shown as "•
        // First aid".
        view.text = "\u2022 $it"
        binding.llCertificates.addView(view)
      }
    }
  }

  private fun bindComments(comments: Comments?) {
    // The section is hidden when comments is null or its inner list is null or empty, so the !!
    // below only runs on a non-null object.
    if (comments?.comments.isNullOrEmpty()) {
      binding.cwComments.gone()
      binding.tvCommentsLabel.gone()
    } else {
      binding.cwComments.visible()
      binding.tvCommentsLabel.visible()
      binding.cwComments.showComments(comments!!)
    }
    binding.cwComments.setOnShowAllClicked {
      onCommentsClickListener?.invoke()
    }
  }

  private fun bindExpertises(expertises: List<String>?) {
    if (expertises != null) {
      binding.ewExpertises.visible()
      binding.tvExpertises.visible()
      binding.ewExpertises.setData(expertises)
    } else {
      binding.ewExpertises.gone()
      binding.tvExpertises.gone()
    }
  }
}
