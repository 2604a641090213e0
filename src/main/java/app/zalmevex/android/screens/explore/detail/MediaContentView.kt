/*
 * Shows a card of media rows built from a Content. putData ignores null, clears the container,
 * inflates and adds one row per subcontent cast to Media, and fills in the image, title,
 * subcategory and duration. Each row tap passes the media id, category id and media type to
 * onClickListener. The card title is set after the rows.
 */
package app.zalmevex.android.screens.explore.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.zalmevex.android.network.models.domain.InstructorDomain.Media
import app.zalmevex.student.R
import app.zalmevex.student.databinding.ItemMediaSubcontentItemBinding
import app.zalmevex.student.databinding.ViewMediaContentBinding
import com.squareup.picasso.Picasso

class MediaContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {

    val binding = ViewMediaContentBinding.inflate(LayoutInflater.from(context), this)

    var onClickListener: ((Long, Int, String) -> Unit)? = null

    fun putData(item: Content?) {
        val layoutInflater = LayoutInflater.from(context)
        // A null item leaves the previously shown rows and title in place.
        if (item == null) return
        binding.lvMain.removeAllViews()
        item.subcontents.forEach { content ->
            // Each row is bound on its own view: bound against lvMain, every row's texts would land in the first row.
            val layout = ItemMediaSubcontentItemBinding.bind(layoutInflater.inflate(R.layout.item_media_subcontent_item, binding.lvMain, false))
            binding.lvMain.addView(layout.root)
            // Any subcontent that is not Media throws ClassCastException after its empty row was
            // already added.
            content as Media
            layout.root.setOnClickListener {
                onClickListener?.invoke(content.id, content.catId, content.mediaType)
            }
            Picasso.get().load(content.picture).also { req ->
                req.into(layout.ivMediaImage)
            }
            layout.tvTitle1.text = content.title
            layout.tvDesc1.text = content.subCategory
            layout.tvMediaLength.text = content.duration
        }
        // A null title keeps whatever title was shown before.
        item.title?.let { binding.tvCardTitle.text = it }
    }
}
