/*
 * Draws a row of up to five overlapping round avatars plus a trailing "+N" counter, all sized from
 * the view's measured height. setItems stores the URLs and count, pads the list with placeholder
 * slots, then rebuilds every child view and loads the remote ones through Glide. onLayout reruns
 * setItems whenever the bounds change, so a call made before measurement is redone once real sizes
 * exist. The URL list and count also travel through SavedState, so a restored view rebuilds the
 * same row.
 */
package app.zalmevex.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidcore.Utils.Utils
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.res.ResourcesCompat
import app.zalmevex.student.R
import com.bumptech.glide.Glide

class ParticipantsWidget : FrameLayout {

    /**
     * Separates slots backed by a URL, which Glide loads, from placeholder slots, which show the
     * ic_empty drawable.
     */
    private sealed class ParticipantImage {
        class RemoteImage(val url: String) : ParticipantImage()
        class LocalMockImage() : ParticipantImage()
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)

    /**
     * These hold the last values passed to setItems, so onLayout and onSaveInstanceState can
     * rebuild or save the same row.
     */
    private var images: List<String> = listOf()
    private var totalCount: Int = 0

    override fun onSaveInstanceState(): Parcelable? {
        Log.d("ParticipantsWidget", "Saving instance state")
        return SavedState(super.onSaveInstanceState()).also {
            it.images = images
            it.totalCount = totalCount
        }
    }

    fun setItems(images: List<String>, totalCount: Int) {
        this.images = images
        this.totalCount = totalCount
        val remoteImages = images.map { ParticipantImage.RemoteImage(it) }
        // Pad with placeholder avatars so at least five slots are shown
        val fillersCount = (5 - images.size).coerceAtLeast(0)
        // With two URLs, fillersCount is 3, which gives five slots. With seven URLs it is 0, and
        // take(5) below drops the last two.
        val mocks = (0 until fillersCount).map { ParticipantImage.LocalMockImage() }
        val mergedImages: List<ParticipantImage> = remoteImages + mocks
        val width: Float = measuredWidth.toFloat()
        val height: Float = measuredHeight.toFloat()
        // For a view 200 wide and 40 high, visibleWidth is (200 - 240) / (-480 + 80) = 0.1. Each
        // avatar then starts (40 - 8) = 32 px after the previous one, at 0, 32, 64, 96 and 128,
        // and the fifth ends at 168. Before the first measure both sizes are 0 and the children
        // get zero size.
        val visibleWidth: Float = (width - height * 6) / (-2 * height * 6 + height * 2)
        // Each call rebuilds from scratch, so repeated calls from onLayout do not stack duplicate
        // children.
        removeAllViews()
        mergedImages.take(5).forEachIndexed { index, image ->
            val imageView = ImageFilterView(context).apply {
                round = resources.getDimension(R.dimen.avatar_round)
                layoutParams = LayoutParams(height.toInt(), height.toInt())
                (layoutParams as LayoutParams).marginStart =
                    (height - height * visibleWidth * 2).toInt() * index
                // The white fill shows until the Glide result or the placeholder drawable replaces
                // it.
                setImageDrawable(ColorDrawable(Color.WHITE))
                foreground = resources.getDrawable(R.drawable.avatar_fg)
                background = resources.getDrawable(R.drawable.avatar_bg)
                val paddingPx = Utils.dp(2, context).toInt()
                setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            }
            addView(imageView)

            when (image) {
                is ParticipantImage.RemoteImage -> {
                    Glide.with(this).load(image.url).into(imageView)
                }

                else -> {
                    imageView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_empty,
                            null
                        )
                    )
                }
            }
        }

        // The counter is added last and aligned to the end edge, so it is drawn above any avatar
        // it overlaps. It shows "+0" when totalCount is 0.
        val counterView = TextView(context).apply {
            layoutParams = LayoutParams(height.toInt(), height.toInt()).also {
                it.gravity = Gravity.END
            }
            gravity = Gravity.CENTER
            text = "+$totalCount"
            background = resources.getDrawable(R.drawable.avatar_count_bg)
        }

        addView(counterView)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only a change of bounds triggers a rebuild, because the avatar sizes and offsets come
        // from the measured size.
        if (changed) {
            setItems(images, totalCount)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        Log.d("ParticipantsWidget", "Restoring instance state")
        // Any state not produced by onSaveInstanceState goes to the parent unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        Log.d("ParticipantsWidget", "Got SavedState")
        // The parent gets back its own wrapped state, not the SavedState.
        super.onRestoreInstanceState(state.superState)
        setItems(state.images, state.totalCount)
    }

    class SavedState : BaseSavedState {
        var images: List<String> = listOf()
        var totalCount: Int = 0

        constructor(parcelable: Parcelable?) : super(parcelable)

        /**
         * Fields are read in the same order writeToParcel writes them: the string list first, then
         * the count.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            images = ArrayList<String>().apply { parcel.readStringList(this) }
            totalCount = parcel.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeStringList(images)
            out.writeInt(totalCount)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(input: Parcel): SavedState = SavedState(input)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
