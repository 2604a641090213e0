/*
 * An Android Application subclass that sets up the app's libraries when the process starts, starts
 * Koin with the shared and per-screen modules, and records the most recently started Activity.
 * onCreate runs everything in a fixed order. The preferences object is stored in the companion
 * before anything reads it. Koin is started before the lazily injected logger is read for the Zoom
 * helper. A push token is fetched asynchronously and saved into the preferences, and the Dengage
 * SDK is initialised, given the stored user id as its contact key, and synced.
 */
package app.zalmevex.student

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidcore.DI.scheduler.rxModule
import androidcore.Utils.AppcentLogger

import androidx.multidex.MultiDex

import app.zalmevex.android.network.api.IBaseUrlProvider
import app.zalmevex.android.network.api.networkModule
import app.zalmevex.android.network.factory.UserAPI
import app.zalmevex.android.network.interactor.interactorsModule
import app.zalmevex.android.network.mapper.mapperModule
import app.zalmevex.android.screens.courses.comments.commentsModule
import app.zalmevex.android.screens.courses.detail.courseDetailModule
import app.zalmevex.android.screens.courses.list.coursesListModule
import app.zalmevex.android.screens.courses.main.coursesModule
import app.zalmevex.android.screens.explore.exploreModule
import app.zalmevex.android.screens.explore.detail.exploreDetailModule
import app.zalmevex.android.screens.feedback.feedbackModule
import app.zalmevex.android.screens.instructors.detail.instructorDetailModule
import app.zalmevex.android.screens.instructors.list.instructorsModule
import app.zalmevex.android.screens.instructors.privatelesson.privateLessonModule
import app.zalmevex.android.screens.langselect.langSelectionModule
import app.zalmevex.android.screens.login.loginnewdesignmodule
import app.zalmevex.android.screens.notifications.notificationsModule
import app.zalmevex.android.screens.profile.profileModule
import app.zalmevex.android.screens.profile.personal_info.personalInfoModule
import app.zalmevex.android.screens.profile.subscription.manageSubscriptionModule
import app.zalmevex.android.screens.search.real.searchModule
import app.zalmevex.android.screens.splash.splashModule
import app.zalmevex.android.screens.subscribenow.subscribeNowModule
import app.zalmevex.android.screens.waiting_room.waitingRoomModule
import app.zalmevex.android.screens.profile.UnauthorizedSharedPrefs
import app.zalmevex.android.util.providerModule
import app.zalmevex.student.BuyCredit.AppSystemLogger
import app.zalmevex.student.BuyCredit.buyCreditModule
import app.zalmevex.student.GroupCourseProfile.groupCourseProfileModule
import app.zalmevex.student.GroupCourseSchedule.groupCourseScheduleModule
import app.zalmevex.student.GroupLiveMeeting.groupLiveMeetingModule
import app.zalmevex.student.OneToOneCourseSchedule.OneToOneCourseScheduleFragment.oneToOneCourseScheduleModule
import app.zalmevex.student.OneToOneLiveMeeting.oneToOneLiveMeetingModule
import app.zalmevex.student.TermConditions.termsConditionsModule
import app.zalmevex.student.TrainerDetail.trainerDetailModule
import app.zalmevex.student.Zoom.ZoomStartMeetingHelper
import app.zalmevex.student.help.helpModule
import app.zalmevex.student.mainActivity.fragment.reservationFragment.reservationModule
import app.zalmevex.student.trainersList.trainersListModule
import app.zalmevex.student.utils.ClientPreferences

import com.dengage.sdk.DengageManager
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.picasso.Picasso

import jonathanfinerty.once.Once

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class ZalmeVexApplication : Application(), Application.ActivityLifecycleCallbacks {

    val defaultModule = org.koin.dsl.module {
        // A factory returns a new provider on each request, but every instance returns the same
        // base URL: the system property "zalmevex.baseUrl", else the default below.
        factory<IBaseUrlProvider> {
            object : IBaseUrlProvider {
                override fun getBaseUrl(): String {
                    return System.getProperty("zalmevex.baseUrl", "https://api.backend.example/")
                }
            }
        }
    }
    /**
     * Picasso.get() returns the library's shared singleton, so this factory hands back the same
     * Picasso instance on every request.
     */
    val picassoModule = org.koin.dsl.module {
        factory {
            Picasso.get()
        }
    }

    /**
     * The constructor argument is resolved from the Koin graph each time this factory is asked for
     * an instance.
     */
    val sharedPrefModule = org.koin.dsl.module {
        factory {
            UnauthorizedSharedPrefs(get())
        }
    }

    /**
     * Both properties use Koin's lazy inject, so each is resolved on its first read; reading
     * either before startKoin below has run fails.
     */
    val userAPI: UserAPI by inject()
    val logger: AppSystemLogger by inject()

    override fun onCreate() {
        super.onCreate()
        // The property is set at the very start of onCreate so it is already present before any
        // coroutine code in the process runs.
        System.setProperty("kotlinx.coroutines.debug", "on");
        Once.initialise(this)
        AndroidThreeTen.init(this)
        // Registering this object makes the callback methods below receive every Activity's
        // lifecycle events, which is how currentActivity gets updated.
        registerActivityLifecycleCallbacks(this)
        FirebaseApp.initializeApp(this)
        // The lateinit companion field is assigned here, before any reader; prefs.userId at the
        // Dengage step relies on this order and would throw if it came first.
        clientPreferences = ClientPreferences(this@ZalmeVexApplication)
        MultiDex.install(this)


        // androidContext makes the Application available inside the listed modules; Koin can be
        // started only once per process, so this block runs once, from onCreate.
        startKoin {
            androidContext(this@ZalmeVexApplication)
            modules(
                defaultModule,
                networkModule,
                sharedPrefModule,
                rxModule,
                picassoModule,
                buyCreditModule,
                profileModule,
                personalInfoModule,
                trainersListModule,
                oneToOneCourseScheduleModule,
                groupCourseScheduleModule,
                groupCourseProfileModule,
                reservationModule,
                trainerDetailModule,
                oneToOneLiveMeetingModule,
                termsConditionsModule,
                helpModule,
                splashModule,
                notificationsModule,
                groupLiveMeetingModule,
                exploreModule,
                exploreDetailModule,
                loginnewdesignmodule,
                langSelectionModule,
                feedbackModule,
                coursesModule,
                coursesListModule,
                courseDetailModule,
                commentsModule,
                mapperModule,
                interactorsModule,
                instructorsModule,
                instructorDetailModule,
                searchModule,
                subscribeNowModule,
                manageSubscriptionModule,
                privateLessonModule,
                providerModule,
                waitingRoomModule
            )
        }

        // Reading logger here triggers its lazy injection, which is why this line comes after
        // startKoin.
        zoomStartMeetingHelper = ZoomStartMeetingHelper(this, logger)
        // Keep the current push token in the preferences
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
            val token = it?.token
            AppcentLogger.log(token, "TOKEN")
            // A null token leaves whatever token was stored earlier unchanged.
            if (token != null) {
                clientPreferences.firebaseToken = token
            }
        }

        // Logging is turned on and the integration key is read from a string resource, then init
        // runs before the contact key is set and the subscription is synced below.
        DengageManager.getInstance(this)
            .setLogStatus(true)
            .setFirebaseIntegrationKey(getString(R.string.dengagekey))
            .init()

        // The contact key is the user id held in the preferences assigned earlier in onCreate.
        DengageManager.getInstance(this).contactKey = prefs.userId

        DengageManager.getInstance(this).syncSubscription()

    }

    /**
     * Only the started event updates currentActivity, so it holds the last Activity to start; the
     * other callbacks below do nothing.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * These fields are process-wide and shared by every caller through the class name.
     */
    companion object {
        var currentActivity: Activity? = null
        var sendIamOnline: Boolean = false
        lateinit var clientPreferences: ClientPreferences
        /**
         * prefs returns the same object as clientPreferences, so reading it before onCreate
         * assigns that field throws.
         */
        val prefs: ClientPreferences
            get() {
                return clientPreferences
            }
    }

    /**
     * This property is assigned in onCreate, so it is available once the Application has been
     * created.
     */
    lateinit var zoomStartMeetingHelper: ZoomStartMeetingHelper

}
