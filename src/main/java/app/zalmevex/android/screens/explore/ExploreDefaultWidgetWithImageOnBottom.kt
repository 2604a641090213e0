/*
 * Card view that renders a DefaultFeature with its image below the text; setData fills the image
 * ratio, text fields and image on each bind.
 */
package app.zalmevex.android.screens.explore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import app.zalmevex.android.network.models.domain.InstructorDomain.DefaultFeature
import app.zalmevex.student.databinding.WidgetExploreDefaultFeatureImageBottomBinding

import com.squareup.picasso.Picasso

class ExploreDefaultWidgetWithImageOnBottom @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated into this card at construction, so the child views exist before any setData call.
     */
    val binding = WidgetExploreDefaultFeatureImageBottomBinding.inflate(LayoutInflater.from(context),
            this)

    fun setData(widgetData: DefaultFeature) {
        val layoutParams = binding.cvImageWrapper.layoutParams as ConstraintLayout.LayoutParams
        // The ratio string is height then width, so 300 and 600 give "300:600"; the cast requires
        // the wrapper to sit in a ConstraintLayout.
        layoutParams.dimensionRatio = "${widgetData.imageHeight}:${widgetData.imageWidth}"
        binding.cvImageWrapper.layoutParams = layoutParams
        binding.tvTitle.text = widgetData.title
        binding.tvSubtitle.text = widgetData.subtitle
        binding.tvContent.text = widgetData.description
        Picasso.get().load(widgetData.imageUrl).into(binding.rivFeature)
    }
}
