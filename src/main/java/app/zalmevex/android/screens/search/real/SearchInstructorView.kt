/*
 * Custom FrameLayout that inflates the instructor layout into itself when built and shows an
 * avatar and a title.
 */
package app.zalmevex.android.screens.search.real

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.zalmevex.student.databinding.ViewSearchInstructorsBinding
import com.bumptech.glide.Glide

class SearchInstructorView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	val binding = ViewSearchInstructorsBinding.inflate(LayoutInflater.from(context), this, true)

	fun putData(imageUrl: String, title: String) {
		// Glide ties the image request to this view and loads the URL into the avatar.
		Glide.with(this).load(imageUrl).into(binding.ivAvatar)
		binding.tvTitle.text = title
	}
}
