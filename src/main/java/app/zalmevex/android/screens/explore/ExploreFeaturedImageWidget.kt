/*
 * Shows one highlighted feature in a card: setData loads the image with Picasso, fills the title,
 * subtitle and description, and binds the feature's video to the VideoView when it has one. When
 * the VideoView reports its player prepared, the widget keeps that MediaPlayer, applies the
 * current mute flag and starts playback. After that, the mute and pause buttons act on the stored
 * player. start, pause, togglePlay, mute and unmute do nothing until a player has been prepared.
 * updatePlayButton sets the pause or play icon from the player's isPlaying state after each start,
 * pause or completion.
 */
package app.zalmevex.android.screens.explore

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.zalmevex.android.network.models.domain.InstructorDomain.HighlightedFeature
import app.zalmevex.student.R
import app.zalmevex.student.databinding.WidgetExploreFeaturedImageBinding
import com.squareup.picasso.Picasso

class ExploreFeaturedImageWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
  private val binding = WidgetExploreFeaturedImageBinding.inflate(LayoutInflater.from(context), this)
  /**
   * Set only in the prepared listener, so it stays null until a video is ready; every control
   * checks it before acting.
   */
  var mediaPlayer: MediaPlayer? = null
  /**
   * Becomes true once a player is prepared; start and pause return early while it is false.
   */
  var videoEnabled = false
  /**
   * Starts true, so a newly prepared video plays silently until the mute button is tapped.
   */
  var muted = true

  var oldVideoUrl: String? = null

  fun setData(featuredImageData: HighlightedFeature) {
    val layoutParams = binding.ivFeature.layoutParams as ConstraintLayout.LayoutParams
    // Builds the ratio as height then width, e.g. imageHeight 9 and imageWidth 16 give "9:16".
    layoutParams.dimensionRatio = "${featuredImageData.imageHeight}:${featuredImageData.imageWidth}"

    Picasso.get().load(featuredImageData.image).into(binding.ivFeature)
    binding.tvSubtitle.text = featuredImageData.subtitle
    binding.tvTitle.text = featuredImageData.title
    binding.tvDescription.text = featuredImageData.description

    // setOnClickListener replaces any earlier listener, so calling setData again does not stack
    // handlers.
    binding.ivMute.setOnClickListener {
      if (muted) unmute()
      else mute()
    }
    binding.ivPause.setOnClickListener {
      togglePlay()
    }

    with(binding.vvFeature) {
      val videoUrl = featuredImageData.video
      // Playback is set up only for a non-empty URL that differs from oldVideoUrl (the last one
      // bound), so a rebind with the same video leaves it playing, and an empty or missing video
      // hides the controls.
      if (!videoUrl.isNullOrEmpty() && oldVideoUrl != videoUrl) {
        visibility = VISIBLE
        setVideoURI(Uri.parse(videoUrl))

        setOnPreparedListener { mp: MediaPlayer? ->
          videoEnabled = true
          mediaPlayer = mp
          if (muted) mp?.setVolume(0.0F, 0.0F)
          mp?.setOnCompletionListener { onVideoEnd() }
          // the widget's own start(), not VideoView.start()
          this@ExploreFeaturedImageWidget.start()
        }

        binding.groupVideoContent.visibility = View.VISIBLE
      } else if (oldVideoUrl != videoUrl) {
        binding.groupVideoContent.visibility = View.GONE
      }
      oldVideoUrl = videoUrl
    }
  }

  private fun start() {
    if (!videoEnabled) return
    mediaPlayer?.start()
    updatePlayButton()
    videoEnabled = true
  }

  private fun onVideoEnd() {
    updatePlayButton()
  }

  private fun pause() {
    if (!videoEnabled) return
    mediaPlayer?.pause()
    updatePlayButton()
    videoEnabled = true
  }

  private fun updatePlayButton() {
    mediaPlayer?.let {
      // Reads isPlaying right after start or pause; on completion the player is no longer playing,
      // so the play icon comes back.
      binding.ivPause.setImageResource(if (it.isPlaying) R.drawable.ic_explore_pause else R.drawable.ic_play)
    }
  }

  private fun togglePlay() {
    mediaPlayer?.let {
      if (it.isPlaying) pause()
      else start()
    }
  }

  private fun unmute() {
    // Without a prepared player the muted flag is left as is; the prepared listener applies it.
    mediaPlayer?.let {
      it.setVolume(1.0F, 1.0F)
      muted = false
    }
  }

  private fun mute() {
    mediaPlayer?.let {
      it.setVolume(0.0F, 0.0F)
      muted = true
    }
  }
}
