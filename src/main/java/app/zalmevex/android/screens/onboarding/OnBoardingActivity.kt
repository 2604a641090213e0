/*
 * Hosts a two-page swipeable onboarding flow. onCreate inflates the layout through view binding,
 * attaches a FragmentStateAdapter to the ViewPager2 and forwards every page-change event to a
 * PageIndicatorView so the dots follow the swipe. The nested adapter decides which fragment fills
 * each page, and the indicator's dot count is copied from it once during setup.
 */
package app.zalmevex.android.screens.onboarding

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.zalmevex.student.Activities.CommonBaseActivity
import app.zalmevex.student.databinding.ActivityOnBoardingBinding
import com.rd.PageIndicatorView

class OnBoardingActivity : CommonBaseActivity() {
    private lateinit var binding: ActivityOnBoardingBinding
    /**
     * Bound to the main looper; onDestroy clears anything still queued on it so nothing runs after
     * the activity is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getAnalyticsScreenName() = "Onboarding"

    /**
     * Returns null because onCreate sets the content view itself from the binding.
     */
    override fun getContentViewId(): Int? = null

    override fun initListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = Color.TRANSPARENT

        val pager = binding.vpOnboarding
        val indicator = binding.pageIndicatorView

        val adapter = OnboardingScreenAdapter(this)
        pager.adapter = adapter
        // Copied once here, so the dot count matches the adapter only while itemCount stays fixed
        // after setup.
        indicator.count = adapter.itemCount
        // A limit of 2 covers every page the adapter has, so neither page's fragment view is
        // dropped while swiping.
        pager.offscreenPageLimit = 2

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        getFirebaseGenerateToken()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    private fun getFirebaseGenerateToken() {}

    class OnboardingScreenAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 gets Onboarding1; every other position, which is only 1 with a count of
            // 2, gets Onboarding6.
            return if (position == 0) Onboarding1() else Onboarding6()
        }
    }
}
