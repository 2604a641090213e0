/*
 * Loads the short profile on demand and shares it as three streams: the picture, the notification
 * flag and the subscription offer flag. Each fetch call pushes a timestamp into a relay, and each
 * timestamp starts one getProfileMini request. The latest result is replayed to new subscribers.
 */
package app.zalmevex.android.repository

import android.util.Log

import app.zalmevex.android.network.models.domain.ProfileMini
import app.zalmevex.android.screens.profile.ProfileInteractor
import app.zalmevex.android.widget.profile.ProfileWidget

import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Observable

import java.util.Optional

class ProfileRepository(private val profileInteractor: ProfileInteractor) : ProfileWidget.IProfileService {
    private val clockTick = PublishRelay.create<Long>()

    override fun fetch() {
        clockTick.accept(System.currentTimeMillis())
    }

    /**
     * autoConnect subscribes to the relay only when the first getter stream is subscribed, so
     * fetch calls made before then are dropped. A failed request emits no picture and both flags
     * false, which keeps the stream alive.
     */
    private val profileObservable = clockTick
        .flatMapSingle {
            profileInteractor.getProfileMini()
                .doOnError { throwable -> Log.e("ProfileRepo", "Error while fetching", throwable) }
                .onErrorReturnItem(ProfileMini(null, false, false)) // Hata durumunda devam et
        }
        .replay(1)
        .autoConnect()

    override fun getImageObservable(): Observable<Optional<String>> = profileObservable
        .map { profile -> Optional.ofNullable(profile.picture) }
    override fun getNotificationObservable(): Observable<Boolean> = profileObservable
        .map { profile -> profile.hasNotification }
    override fun getOfferSubscriptionObservable(): Observable<Boolean> = profileObservable
        .map { profile -> profile.offerSubscription }
}
