/*
 * Shows an avatar and a notification dot driven by two RxJava streams from a profile service. On
 * attach, the service comes from the hosting activity's Koin scope; both streams are observed on
 * the main thread before fetch() is called, and the subscriptions are cleared again on detach.
 */
package app.zalmevex.android.widget.profile

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidcore.Extensions.gone
import androidcore.Extensions.visible

import app.zalmevex.android.repository.ProfileRepository
import app.zalmevex.student.R
import app.zalmevex.student.databinding.WidgetProfileBinding

import com.bumptech.glide.Glide

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import java.util.Optional

import org.koin.android.ext.android.inject

class ProfileWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layout = R.layout.widget_profile

    /**
     * Inflating with attachToParent set to true adds the layout as this FrameLayout's child, so no
     * addView call is needed.
     */
    private val binding: WidgetProfileBinding = WidgetProfileBinding.inflate(LayoutInflater.from(context), this, true)

    private val disposable = CompositeDisposable()

    // Resolved through the hosting activity's Koin scope on every access
    val profileService: ProfileRepository
        get() = (context as Activity).inject<ProfileRepository>().value

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor, where there is no Activity to cast to and no Koin scope.
        if (!isInEditMode) {
            setProfileService(profileService)
        }
    }

    /**
     * Views are touched only after observeOn(mainThread). Both subscriptions exist before fetch(),
     * so values that the service emits in response to it already have observers.
     */
    fun setProfileService(profileService: IProfileService) {
        profileService.apply {
            getImageObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ maybeImage ->
                    bindImage(maybeImage)
                }, { e -> })
                .addTo(disposable)

            getNotificationObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ notification ->
                    showNotificationDot(notification)
                }, { e -> })
                .addTo(disposable)

            fetch()
        }
    }


    private fun showNotificationDot(it: Boolean) {
        if (it) {
            binding.vNotification.visible()
        } else {
            binding.vNotification.gone()
        }

    }

    /**
     * An empty Optional shows the non-login drawable. A present one is loaded by Glide, whose
     * request is bound to ivAvatar.
     */
    private fun bindImage(imageUrl: Optional<String>) {
        if (imageUrl.isPresent) {
            binding.run {
                Glide
                        .with(this.ivAvatar)
                        .load(imageUrl.get())
                        .into(this.ivAvatar)
            }
        } else {
            binding.ivAvatar.setImageResource(R.drawable.ic_non_login_profile)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() leaves the container usable, so the next onAttachedToWindow can add fresh
        // subscriptions to it.
        disposable.clear()
    }

    /**
     * Contract for the widget's data source: the image stream emits Optional.empty() when there is
     * no avatar, and the notification stream emits true to show the dot.
     */
    interface IProfileService {
        fun getImageObservable(): Observable<Optional<String>>
        fun getNotificationObservable(): Observable<Boolean>
        fun getOfferSubscriptionObservable(): Observable<Boolean>
        fun fetch()
    }
}
