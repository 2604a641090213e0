/*
 * Builds intents for the app's screens and launches them through one private launcher, which adds
 * a slide-in transition and logs launch failures instead of throwing. The public methods fill in
 * extras, and for the main screen task flags, before calling that launcher. handleLink turns a
 * query string or Uri into navigation. It reads buttonAction, checks any ids the branch needs, and
 * then either starts an activity or sends a NavDeepLinkBuilder PendingIntent that opens
 * MainActivity at a nav_main destination. Its Boolean result tells the caller whether the link was
 * consumed.
 */
package app.zalmevex.student.helper

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidcore.Utils.AppcentLogger
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDeepLinkBuilder
import app.zalmevex.android.screens.feedback.FeedbackActivity
import app.zalmevex.android.screens.langselect.LanguageSelectionActivity
import app.zalmevex.android.screens.login.NewLoginActivity
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.android.screens.onboarding.OnBoardingActivity
import app.zalmevex.android.screens.splash.SplashActivity
import app.zalmevex.android.screens.waiting_room.WaitingRoomActivity
import app.zalmevex.student.GroupLiveMeeting.GroupLiveMeetingActivity
import app.zalmevex.student.R
import app.zalmevex.student.TermConditions.TermsConditionsActivity
import app.zalmevex.student.help.HelpActivity
import app.zalmevex.student.utils.Constants

object NavigationHelper {

    /**
     * The public launchers go through here. A null context is only logged, and any exception from
     * startActivity is caught and logged as its message text, so callers get no signal when
     * nothing opened.
     */
    private fun startActivity(context: Context?, intent: Intent) {
        try {
            context?.let {
                // JELLY_BEAN is API 16, the level that added ActivityOptions; below it the
                // activity starts with the default system transition.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The new screen slides in from the right while the current one stays still;
                    // the bundle carries only this animation.
                    val options = ActivityOptions.makeCustomAnimation(
                        context,
                        R.anim.slide_in_right,
                        R.anim.no_change
                    )
                    context.startActivity(intent, options.toBundle())
                } else {
                    context.startActivity(intent)
                }

            } ?: run {
                AppcentLogger.log("context Hatası", "Context değeri null")
            }
        }
        catch (exp: Exception){
            AppcentLogger.log("Hata", exp.message.toString())
        }
    }

    /**
     * Uses the same transition as startActivity, but the result comes back to the fragment's
     * onActivityResult under requestCode, and exceptions here reach the caller.
     */
    private fun startActivityForResult(
        frag: Fragment,
        context: Context,
        intent: Intent,
        requestCode: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val options = ActivityOptions.makeCustomAnimation(
                context,
                R.anim.slide_in_right,
                R.anim.no_change
            )
            frag.startActivityForResult(intent, requestCode, options.toBundle())
        } else {
            frag.startActivityForResult(intent, requestCode)
        }
    }


    fun startOnBoardingActivity(context: Context) {
        startActivity(
            context,
            Intent(context, OnBoardingActivity::class.java)
        )
    }


    fun startLoginActivity(context: Context) {
        startActivity(
            context,
            Intent(context, NewLoginActivity::class.java)
        )
    }

    /**
     * Adds the two strings as extras under the literal keys eventType and previousPage.
     */
    fun startLoginActivity(context: Context, eventType:String, previousPage: String)
    {
        val intent = Intent(context, NewLoginActivity::class.java)
        intent.putExtra("eventType",eventType)
        intent.putExtra("previousPage",previousPage)
        startActivity(context, intent)
    }


    /**
     * putExtras runs after the fragmentCode extra, so a fragmentCode key inside extras replaces
     * the argument. NEW_TASK together with CLEAR_TASK removes every activity already in the task,
     * which leaves MainActivity as the only screen.
     */
    fun startMainActivityWithFragmentCode(context: Context, fragmentCode: String, extras: Bundle? = null) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("fragmentCode", fragmentCode)
        extras?.let {
            intent.putExtras(it)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(context, intent)
    }

    /**
     * Kotlin resolves a two-argument call to this overload rather than the defaulted one above,
     * because a candidate that needs no default values is preferred; the result matches passing
     * null extras.
     */
    fun startMainActivityWithFragmentCode(context: Context, fragmentCode: String) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("fragmentCode", fragmentCode)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(context, intent)
    }

    /**
     * This overload sets no task flags, so MainActivity is pushed on top of the current stack.
     * Each pair becomes a string extra, and a later pair with the same key, including one named
     * fragmentCode, overwrites the earlier value.
     */
    fun startMainActivityWithFragmentCode(context: Context, fragmentCode: String, params: List<Pair<String, String>>) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("fragmentCode", fragmentCode)
        for (param in params) {
            intent.putExtra(param.first, param.second)
        }
        startActivity(context, intent)
    }

    /**
     * NEW_TASK lets this start from a context that is not an activity; the three ids are stored
     * under the keys from Constants.
     */
    fun startGroupLiveMeetingActivity(context: Context, meetingId: String, courseType: String, sessionId: String)
    {
        val intent = Intent(context, GroupLiveMeetingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Constants.COURSETYPE,courseType)
        intent.putExtra(Constants.MEETINGID,meetingId)
        intent.putExtra(Constants.SESSIONID,sessionId)

        startActivity(
            context, intent)
    }

    fun startTrainersListActivity(context: Context, courseCatsId: Int){

    }

    fun startCoursesFragment(supportFragmentManager: FragmentManager) {

    }

    fun startTermsConditionsActivity(context: Context) {
        startActivity(
            context,
            Intent(context, TermsConditionsActivity::class.java)
        )
    }


    fun startHelpActivity(context: Context) {
        startActivity(
            context,
            Intent(context, HelpActivity::class.java)
        )
    }

    /**
     * Wraps a raw query string in a relative Uri so that getQueryParameter can read it. For
     * example, buttonAction=A7&id=42 becomes /?buttonAction=A7&id=42, which opens the course
     * detail with id 42. The text is not re-encoded, so reserved characters in values must already
     * be percent-encoded.
     */
    fun handleLink(activity: Activity, deepLink: String): Boolean {
        val uri: Uri = Uri.parse("/?${deepLink}")
        return handleLink(activity, uri)
    }

    // Deep linkleri yöneten ana yönlendirici fonksiyonumuz
    fun handleLink(activity: Activity, deepLink: Uri): Boolean {
        // A missing buttonAction skips the when and reaches the final false, and so does an
        // unknown value. True means a screen was started or the link was consumed without
        // navigating.
        val buttonAction = deepLink.getQueryParameter("buttonAction")
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager

        buttonAction?.let {
            when (it) {
                "A2" -> {
                    // Giriş ekranı için komut (Intent ile Activity açılır)
                    startLoginActivity(activity)
                    return true
                }
                "A77" -> {
                    // Canlı ders ekranı
                    val id = deepLink.getQueryParameter("id") ?: return true
                    // A missing id returns true above without opening anything, and a non-numeric
                    // id also returns true because the let does nothing. For example, id=15 starts
                    // the waiting room with MEETINGID "15".
                    id.toIntOrNull()?.let { courseId -> startWaitingRoom(activity, courseId) }
                    return true
                }
                "A20" -> {
                    // Ders kategorisi ekranı
                    val courseCatId = deepLink.getQueryParameter("courseCatId")?.toIntOrNull() ?: return false
                    // The builder creates a PendingIntent that starts MainActivity with a
                    // synthetic nav_main back stack ending at the destination, and passes the
                    // bundle as that destination's arguments; send() fires it immediately.
                    NavDeepLinkBuilder(activity)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_main)
                        .setDestination(R.id.coursesListFragment)
                        .setArguments(bundleOf("KEY_CATEGORY_DATA" to courseCatId))
                        .createPendingIntent().send()
                    return true
                }
                "A7" -> {
                    // Ders detay ekranı
                    val courseId = deepLink.getQueryParameter("id")?.toIntOrNull() ?: return false
                        NavDeepLinkBuilder(activity)
                            .setComponentName(MainActivity::class.java)
                            .setGraph(R.navigation.nav_main)
                            .setDestination(R.id.courseDetailFragment)
                            .setArguments(bundleOf("ARG_COURSE_ID" to courseId))
                            .createPendingIntent().send()
                            return true
                    }
                "A8" -> {
                    // Eğitmen detay ekranı
                    val instructorId = deepLink.getQueryParameter("instructorId")?.toIntOrNull() ?: return false
                    // courseCatId must also parse as Int, or the branch returns false.
                    val courseCatId = deepLink.getQueryParameter("courseCatId")?.toIntOrNull() ?: return false
                    NavDeepLinkBuilder(activity)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_main)
                        .setDestination(R.id.instructorDetailFragment)
                        .setArguments(bundleOf("INSTRUCTOR_ID" to instructorId))
                        .createPendingIntent().send()
                    return true
                }
                "A9" -> {
                    // Randevu sayfası (reservationFragment)
                    NavDeepLinkBuilder(activity)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_main)
                        .setDestination(R.id.reservationFragment)
                        .createPendingIntent().send()
                    return true
                }
                "A25" -> {
                    // Mesajlar ekranı (Ana menüyü açıp mesajlar tabına yönlendirir)
                    NavDeepLinkBuilder(activity)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_main)
                        .setDestination(R.id.item_messages)
                        .createPendingIntent().send()
                    return true
                }
                "A26" -> {
                    // Katalog sayfası (Ana menüyü açıp katalog tabına yönlendirir)
                    NavDeepLinkBuilder(activity)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_main)
                        .setDestination(R.id.item_courses)
                        .createPendingIntent().send()
                    return true
                }
                "A4" -> {
                    // These branches read no parameters, open a fixed nav_main destination and
                    // always return true.
                    NavDeepLinkBuilder(activity)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_main)
                        .setDestination(R.id.item_explore)
                        .createPendingIntent().send()
                    return true
                }
                "A5" -> {
                    NavDeepLinkBuilder(activity)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_main)
                        .setDestination(R.id.item_instructors)
                        .createPendingIntent().send()
                    return true
                }
                "A27" -> {
                    // This id is parsed as Long and stored with putLong, so FEATURE_ID has to be
                    // read as a long. For example, 9000000000 passes here, while toIntOrNull would
                    // have rejected it.
                    val id = deepLink.getQueryParameter("id")?.toLongOrNull()?:return false
                    // Like the other branches, this targets MainActivity, which hosts nav_main.
                    NavDeepLinkBuilder(activity)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_main)
                        .setDestination(R.id.item_explore_detail)
                        .setArguments(Bundle().apply {
                            putLong("FEATURE_ID",id)
                        })
                        .createPendingIntent().send()
                    return true
                }

                "A14" -> {
                    NavDeepLinkBuilder(activity)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_main)
                        .setDestination(R.id.subscribe_now_fragment)
                        .createPendingIntent().send()

                    return true
                }
                "A55" -> {
                    // The session id is passed on as text without parsing, and as in the A77
                    // branch, a missing id still returns true.
                    val id = deepLink.getQueryParameter("id") ?: return true
                    moveToFeedback(activity,id)
                    return true
                }

                else -> return false
            }
        }
        // Reached only when buttonAction is absent, since every branch of the when returns.
        return false
    }

    fun moveToFeedback(context: Context, sessionId: String){
        val intent = Intent(context, FeedbackActivity::class.java)
        intent.putExtra("sessionId", sessionId)
        startActivity(context, intent)
    }

    fun startWaitingRoom(context: Context, courseId: Int){
        val intent = Intent(context, WaitingRoomActivity::class.java)
        // The Int is converted to text under the literal key MEETINGID.
        intent.putExtra("MEETINGID", courseId.toString())
        startActivity(context, intent)
    }

    /**
     * Goes through the two-argument overload, so the home fragment opens in a cleared task.
     */
    fun startMainActivityAndGoHome(activity: Activity) {
        startMainActivityWithFragmentCode(activity, "FRAGMENT_HOME")
    }


    /**
     * Caller extras are copied first and BACK_ENABLED is written last, so the backEnabled argument
     * overrides any BACK_ENABLED in extras; it defaults to false.
     */
    fun startLanguageSelection(context: Context, extras: Bundle?, backEnabled: Boolean = false) {
        val intent = Intent(context, LanguageSelectionActivity::class.java)
        extras?.let {
            intent.putExtras(it)
        }
        intent.putExtra("BACK_ENABLED", backEnabled)
        startActivity(context, intent)
    }

    /**
     * Starts the splash screen without task flags, so it opens on top of the current stack.
     */
    fun startSplash(context: Context) {
        startActivity(
            context,
            Intent(context, SplashActivity::class.java)
        )
    }
}
