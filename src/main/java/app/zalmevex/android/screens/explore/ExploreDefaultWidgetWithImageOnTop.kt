/*
 * Card view that renders a DefaultFeature with its image above the text; setData sets the ratio,
 * texts and image on each bind.
 */
package app.zalmevex.android.screens.explore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import app.zalmevex.android.network.models.domain.InstructorDomain.DefaultFeature
import app.zalmevex.student.databinding.WidgetExploreDefaultFeatureBinding

import com.squareup.picasso.Picasso

class ExploreDefaultWidgetWithImageOnTop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated into this card once at construction, before setData can be called.
     */
    val binding = WidgetExploreDefaultFeatureBinding.inflate(LayoutInflater.from(context), this)

    fun setData(widgetData: DefaultFeature) {
        val layoutParams = binding.cvImageWrapper.layoutParams as ConstraintLayout.LayoutParams
        // Height comes first, so a 400 by 800 image gives "400:800"; the cast fails unless the
        // wrapper's parent is a ConstraintLayout.
        layoutParams.dimensionRatio = "${widgetData.imageHeight}:${widgetData.imageWidth}"
        binding.cvImageWrapper.layoutParams = layoutParams
        binding.tvTitle.text = widgetData.title
        binding.tvSubtitle.text = widgetData.subtitle
        binding.tvContent.text = widgetData.description
        // Picasso loads the image asynchronously, so it appears after setData returns.
        Picasso.get().load(widgetData.imageUrl).into(binding.rivFeature)
    }
}
