/*
 * Shows a card of instructor rows: setData clears the container, then adds one row per subcontent,
 * casts it to Instructor, and fills in the picture, hashtag-formatted expertises and name. A tap
 * on a row calls onClickListener with that instructor's id and course category id. The card title
 * is set after the rows.
 */
package app.zalmevex.android.screens.explore.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.zalmevex.android.network.models.domain.InstructorDomain.Instructor
import app.zalmevex.student.databinding.ItemInstructorSubcontentItemBinding
import app.zalmevex.student.databinding.ViewInstructorContentBinding
import com.squareup.picasso.Picasso

class InstructorsContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {

    private val layoutInflater = LayoutInflater.from(context)

    private val binding = ViewInstructorContentBinding.inflate(layoutInflater, this)

    var onClickListener: ((Long, Int) -> Unit)? = null

    fun setData(content: Content) {
        // Clearing first keeps repeated setData calls from stacking rows on top of earlier ones.
        binding.lvMain.removeAllViews()
        content.subcontents.forEach { subContent ->
            val binding = ItemInstructorSubcontentItemBinding.inflate(layoutInflater, binding.lvMain, true)
            // Any subcontent that is not an Instructor throws ClassCastException here, before its
            // row is filled.
            subContent as Instructor
            binding.root.setOnClickListener {
                onClickListener?.invoke(subContent.id, subContent.courseCatId)
            }
            Picasso.get().load(subContent.picture).into(binding.ivMediaImage)
            // With null or empty expertises both the specialities text and tvDesc1 are blanked;
            // otherwise "yoga, pilates" becomes "#yoga #pilates".
            binding.tvSpecialities.text = if (subContent.expertises.isNullOrEmpty()) {
                binding.tvDesc1.text = ""
                ""
            } else {
                subContent.expertises
                    ?.split(',')?.joinToString(prefix = "#", separator = " #") {
                        it.trim()
                    }
            }
            binding.tvTitle1.text = subContent.instructor
        }

        binding.tvCardTitle.text = content.title
    }

}
