/*
 * Wraps a MediaContentView as a content holder. create inflates the item layout and passes its
 * mcvMain card to the holder. putData fills that card and routes each row tap to the given
 * OnClickHandler's onMediaClicked.
 */
package app.zalmevex.android.screens.explore.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.zalmevex.student.R
import app.zalmevex.student.databinding.ItemMediaContentViewBinding

class MediaViewHolder(root: MediaContentView) : ContentViewHolder(root) {

    /**
     * When built through create, the root itself carries id mcv_main, so this lookup returns the
     * root.
     */
    val mediaContentview: MediaContentView = root.findViewById(R.id.mcv_main)

    override fun putData(item: Content?, onClickHandler: OnClickHandler) {
        // A null item leaves the card's earlier rows and listener untouched.
        if (item == null) return
        mediaContentview.putData(item)
        mediaContentview.onClickListener = { id, catId, mediaType ->
            onClickHandler.onMediaClicked(id, catId, mediaType)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): MediaViewHolder {
            val binding = ItemMediaContentViewBinding.inflate(layoutInflater, parent, false)
            return MediaViewHolder(binding.mcvMain)
        }
    }
}
