/*
 * Shows a preview image over a VideoView. When a video URL is given, it adds play/pause and mute
 * buttons that drive the MediaPlayer delivered when the video is prepared. Until the prepared
 * callback fires, mediaPlayer is null and videoEnabled is false, so every control method does
 * nothing. The preview is hidden on start and shown again at completion.
 */
package app.zalmevex.android.widget

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidcore.Extensions.gone
import app.zalmevex.student.databinding.WidgetVideoBinding
import com.bumptech.glide.Glide

class VideoWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = WidgetVideoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is set only in the prepared callback.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * It starts true, so a freshly prepared video plays silently until unmute is called.
     */
    var muted = true
    var videoEnabled = false

    fun setData(video: String?, preview: String?) {
        Glide.with(this).load(preview).into(binding.ivVideoPreview)
        binding.vvFeature.apply {
            visibility = View.VISIBLE
            if (video != null) {
                setVideoURI(Uri.parse(video))
                setOnPreparedListener { mp ->
                    videoEnabled = true
                    mediaPlayer = mp
                    // This applies the muted flag here, because the player did not exist when the
                    // flag was set.
                    if (muted) mp.setVolume(0f, 0f)
                    mediaPlayer?.setOnCompletionListener {
                        onVideoEnd()
                    }
                }
            }
        }

        if (video != null) {
            // This has an effect only if a player from an earlier prepare is already stored.
            updatePlayButton()
            binding.ivPause.setOnClickListener {
                togglePlay()
            }

            binding.ivMute.setOnClickListener {
                if (muted) {
                    unmute()
                } else {
                    mute()
                }
            }
        } else {
            // Without a video the controls are hidden, although the VideoView above is still made
            // visible.
            binding.ivMute.gone()
            binding.ivPause.gone()
        }
    }

    private fun start() {
        if (!videoEnabled) return
        binding.ivVideoPreview.visibility = View.GONE
        mediaPlayer?.also {
            it.start()
            updatePlayButton()
            videoEnabled = true
        }
    }

    private fun onVideoEnd() {
        updatePlayButton()
        // At completion isPlaying is false, so the icon turns back to play and the preview covers
        // the video again.
        binding.ivVideoPreview.visibility = View.VISIBLE
    }

    private fun pause() {
        if (!videoEnabled) return
        mediaPlayer?.also {
            it.pause()
            updatePlayButton()
            videoEnabled = true
        }
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise. It is called after each
     * start, pause and completion.
     */
    private fun updatePlayButton() {
        mediaPlayer?.also {
            binding.ivPause.setImageResource(
                if (it.isPlaying) app.zalmevex.student.R.drawable.ic_explore_pause
                else app.zalmevex.student.R.drawable.ic_play,
            )
        }
    }

    private fun togglePlay() {
        mediaPlayer?.also {
            if (it.isPlaying) {
                pause()
            } else {
                start()
            }
        }
    }

    private fun unmute() {
        mediaPlayer?.also {
            it.setVolume(1f, 1f)
            muted = false
        }
    }

    private fun mute() {
        mediaPlayer?.also {
            it.setVolume(0f, 0f)
            muted = true
        }
    }

}
