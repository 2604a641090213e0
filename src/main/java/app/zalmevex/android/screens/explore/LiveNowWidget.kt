/*
 * Shows a card of live courses: a line of text that cycles through messages with fade animations,
 * above a pager of course cards with a dot indicator. setData builds the message list and hands
 * the courses to LiveNowAdapter, which diffs them by id and binds each one through
 * LiveCourseViewHolder. A click on a card goes from the view holder through the adapter's lambda
 * to whatever OnClickListener the widget holds at that moment.
 */
package app.zalmevex.android.screens.explore

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.android.network.models.domain.LiveCourse
import app.zalmevex.android.network.models.domain.LiveCourses
import app.zalmevex.student.R
import app.zalmevex.student.databinding.ItemLiveCourseBinding
import app.zalmevex.student.databinding.WidgetLiveNowBinding
import com.bumptech.glide.Glide

class LiveNowWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout straight into this CardView. binding and adapter must stay above init,
     * because property initializers and init run in textual order.
     */
    private val binding = WidgetLiveNowBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The lambda reads onClickListener at click time, so a listener assigned after construction
     * still gets the course id.
     */
    internal val adapter = LiveNowAdapter {
        onClickListener?.onCourseClicked(it)
    }

    var onClickListener: OnClickListener? = null

    fun interface OnClickListener {
        fun onCourseClicked(courseId: Long)
    }

    init {
        binding.vpPager.adapter = adapter
        binding.diDots.setViewPager2(binding.vpPager)
    }

    /**
     * The first message is either the count in 22dp bold red, then a space and the highlighted
     * resource string, or sessions_starting when count is zero or less. data.texts follow it. Each
     * call restarts the fade cycle and replaces the pager's list.
     */
    fun setData(data: LiveCourses) {
        val texts = listOf(if (data.count > 0) {
            SpannableStringBuilder(data.count.toString()).apply {
                setSpan(AbsoluteSizeSpan(22, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FD5555")),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The part between the two '|' markers is highlighted; the markers themselves are removed
                val text = context.getString(R.string.plussers_online_now)
                // Example: for "ab|cd|e" the markers sit at 2 and 5, so lastIndex is 4, and in the
                // stripped "abcde" the span 2..4 covers "cd". The minus one makes up for the first
                // marker being removed. With fewer than two markers, start or end becomes invalid
                // and setSpan throws.
                val index = text.indexOf('|')
                val lastIndex = text.lastIndexOf('|') - 1
                SpannableString(text.replace("|", "")).apply {
                    setSpan(StyleSpan(Typeface.BOLD), index, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FD5555")),
                        index,
                        lastIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }.also {
                    // append resolves to the outer SpannableStringBuilder, so the highlighted
                    // string is added after the styled count.
                    append(" ")
                    append(it)
                }
            }
        } else {
            context.getString(R.string.sessions_starting)
        }) + data.texts
        binding.tvOnlineNow.showFadingText(texts)
        adapter.submitList(data.courses)
    }

    /**
     * Loops forever: fade in for 1s, hold, fade out for 1s, then switch text and fade in again.
     * The two animations start each other from their end listeners, and i, captured by the fadeOut
     * listener, tracks the current index. An empty list leaves the text unchanged.
     */
    fun TextView.showFadingText(texts: List<CharSequence>){
        var i = 0
        if (texts.isEmpty()) {
            return
        }
        if (i==0) {
            text = texts[0]
        }

        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        val fadeOut = AlphaAnimation(1.0f, 0.0f)

        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = 1000L

        fadeIn.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                this@showFadingText.startAnimation(fadeOut)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        fadeOut.interpolator = AccelerateInterpolator()
        fadeOut.startOffset = 2000
        fadeOut.duration = 1000

        fadeOut.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                i++
                i %= texts.size
                // The offset set here applies to the next fadeOut, which follows the text about to
                // be shown. So texts[0] is held 2s and the others 1s; with three texts, i runs 1,
                // 2, 0, 1 and so on.
                if (i == 0) {
                    fadeOut.startOffset = 2000
                } else {
                    fadeOut.startOffset = 1000
                }
                text = texts[i]
                startAnimation(fadeIn)
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })

        startAnimation(fadeIn)
    }

    class LiveCourseViewHolder(
        val binding: ItemLiveCourseBinding,
        val onClickListener: OnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LiveCourse) = with(binding) {
            title.text = item.title
            tvInstructorName.text = item.instructor
            Glide.with(ivCourseImage).load(item.picture).into(ivCourseImage)
            category.text = item.category
            tvProgress.text = "${item.elapsedDuration}\'"
            // The badge background is picked from the ratio of elapsed to total duration.
            tvProgress.background = findDrawable((item.elapsedDuration.toFloat() / item.totalDuration.toFloat()))
            root.setOnClickListener {
                onClickListener.onCourseClicked(courseId = item.id)
            }
        }

        /**
         * Branch order matters: 0 gives ic_progres_0, up to 0.25 gives ic_progress_1, above 0.5
         * gives ic_progress_3, and only (0.25, 0.5] reaches ic_progress_2. For example, 30 of 60
         * is 0.5, fails > 0.5 and gets ic_progress_2. Only NaN, as from 0 of 0, reaches
         * ic_progress_4.
         */
        private fun findDrawable(passedPercent: Float): Drawable? {
            val drawable = when {
                passedPercent == 0f -> R.drawable.ic_progres_0
                passedPercent <= 0.25f -> R.drawable.ic_progress_1
                passedPercent > 0.5f -> R.drawable.ic_progress_3
                passedPercent > 0.25f -> R.drawable.ic_progress_2
                else -> R.drawable.ic_progress_4
            }
            return ContextCompat.getDrawable(binding.tvProgress.context, drawable)
        }

        companion object {
            fun create(parent: ViewGroup, onClickListener: OnClickListener): LiveCourseViewHolder {
                val binding = ItemLiveCourseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return LiveCourseViewHolder(
                    binding = binding,
                    onClickListener = onClickListener
                )
            }
        }
    }


    class LiveNowAdapter(val onClickListener: OnClickListener) :
        ListAdapter<LiveCourse, LiveCourseViewHolder>(differ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCourseViewHolder {
            return LiveCourseViewHolder.create(parent, onClickListener)
        }

        override fun onBindViewHolder(holder: LiveCourseViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        companion object {
            /**
             * Items match by id and their contents are compared with LiveCourse's equals, so
             * submitList rebinds only the cards whose data changed.
             */
            val differ: DiffUtil.ItemCallback<LiveCourse> = object : DiffUtil.ItemCallback<LiveCourse>() {
                override fun areItemsTheSame(oldItem: LiveCourse, newItem: LiveCourse): Boolean {
                    return oldItem.id == newItem.id

                }

                override fun areContentsTheSame(oldItem: LiveCourse, newItem: LiveCourse): Boolean {
                    return oldItem == newItem
                }

            }
        }

    }

}
