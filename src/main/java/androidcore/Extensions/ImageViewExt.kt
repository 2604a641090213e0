/*
 * ImageView extensions that load a URL into the view through Picasso's shared instance, optionally
 * showing a placeholder drawable.
 */
package androidcore.Extensions

import android.widget.ImageView
import com.squareup.picasso.Picasso

fun ImageView.loadImage(url: String?) {
    Picasso.get().load(url)
        .into(this)
}

fun ImageView.loadImageWithPlaceHolder(url: String, placeHolder: Int) {
    Picasso.get().load(url)
        .placeholder(placeHolder)
        .into(this)
}
