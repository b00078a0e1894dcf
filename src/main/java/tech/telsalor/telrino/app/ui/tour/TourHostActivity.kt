/*
 * Runs the four-page onboarding tour. onCreate records the WebView user agent and the night-mode
 * bits, then decides whether to show the tour. setupView inflates the layout, wires the buttons
 * and attaches a ViewPager whose adapter returns four lazily built TourGenericFragment pages. Each
 * page picks its picture from nightModeFlag, so that flag must be set before any page is first
 * built. Page changes refresh the dot indicator and log a screen view. The left button either
 * steps back or leaves for JoinActivity, depending on showButtons.
 */
package tech.telsalor.telrino.app.ui.tour

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.ui.account.JoinActivity
import tech.telsalor.telrino.app.ui.account.LoginActivity
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.userAgent
import tech.telsalor.telrino.databinding.ActivityTourHomeBinding
import tech.telsalor.telrino.extensions.hideSystemUI
import tech.telsalor.telrino.extensions.navigateForPersistedUser
import tech.telsalor.telrino.logging.AppAnalytic

class TourHostActivity : BaseActivity("TourHostActivity") {
    private var _binding: ActivityTourHomeBinding? = null
    private val binding get() = _binding!!
    private lateinit var pager: ViewPager
    /**
     * Used by both the adapter's count and goToNext; it must match the four cases in getItem and
     * setPagerViewer.
     */
    private val NUM_PAGES = 4
    /**
     * Holds only the night bits of uiMode and is set in onCreate. Its starting value of 0 matches
     * no night case, so it selects the light images.
     */
    private var nightModeFlag: Int = 0

    /**
     * Built on first access from getItem, reading nightModeFlag at that moment; for example,
     * UI_MODE_NIGHT_YES selects the dark routine image, and any other value selects the light one.
     */
    private val tourOneFragment by lazy {
        val drawable = when (nightModeFlag) {
            Configuration.UI_MODE_NIGHT_YES -> {
                resources.getDrawable(R.drawable.onboarding_routine_img_dark, null)
            }
            else -> {
                resources.getDrawable(R.drawable.onboarding_routine_img, null)
            }
        }

        TourGenericFragment.newInstance(
            resources.getString(R.string.new_tour_1_body),
            resources.getString(R.string.new_tour_1_title),
            drawable
        )
    }

    /**
     * Same pattern as the first page, with the feeding images and the second page's strings.
     */
    private val tourTwoFragment by lazy {
        val drawable = when (nightModeFlag) {
            Configuration.UI_MODE_NIGHT_YES -> {
                resources.getDrawable(R.drawable.onboarding_feeding_img_dark, null)
            }
            else -> {
                resources.getDrawable(R.drawable.onboarding_feeding_img, null)
            }
        }

        TourGenericFragment.newInstance(
            resources.getString(R.string.new_tour_2_body),
            resources.getString(R.string.new_tour_2_title),
            drawable
        )
    }

    /**
     * Same pattern, with the play images and the third page's strings.
     */
    private val tourThreeFragment by lazy {
        val drawable = when (nightModeFlag) {
            Configuration.UI_MODE_NIGHT_YES -> {
                resources.getDrawable(R.drawable.onboarding_play_img_dark, null)
            }
            else -> {
                resources.getDrawable(R.drawable.onboarding_play_img, null)
            }
        }

        TourGenericFragment.newInstance(
            resources.getString(R.string.new_tour_3_body),
            resources.getString(R.string.new_tour_3_title),
            drawable
        )
    }

    /**
     * Same pattern, with the courses images and the fourth page's strings.
     */
    private val tourFourFragment by lazy {
        val drawable = when (nightModeFlag) {
            Configuration.UI_MODE_NIGHT_YES -> {
                resources.getDrawable(R.drawable.onboarding_courses_img_dark, null)
            }
            else -> {
                resources.getDrawable(R.drawable.onboarding_courses_img, null)
            }
        }

        TourGenericFragment.newInstance(
            resources.getString(R.string.new_tour_4_body),
            resources.getString(R.string.new_tour_4_title),
            drawable
        )
    }
    /**
     * True only for a user who reaches the tour through the persisted-user check: it shows the
     * start buttons and makes the left button step back instead of leaving.
     */
    private var showButtons = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A WebView is created just to read its default user agent string, which is then saved to
        // shared preferences.
        val uaWebView = WebView(this)
        val ua = uaWebView.settings.userAgentString
        uaWebView.destroy()
        // Masks uiMode down to the night bits before any lazy page reads them.
        nightModeFlag = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        this.sharedPrefs().userAgent = ua
        // A quick tour always shows the pager, without start buttons, and skips the persisted-user
        // check.
        if (intent.hasExtra("quickTour")) {
            showButtons = false
            setupView()
            return
        }

        // With only the loggedIn extra, no layout is inflated here, so binding and pager stay
        // unset.
        if(intent.hasExtra("loggedIn")) {
            return
        }

        // The tour with start buttons is shown only when navigateForPersistedUser returns false.
        if(!navigateForPersistedUser()) {
            showButtons = true
            setupView()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hideSystemUI runs once the window is attached rather than in onCreate.
        hideSystemUI(this)
    }

    private fun setupView() {
        actionBar?.hide()

        // _binding is set only here, so every binding access must come after setupView.
        _binding = ActivityTourHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // For new users the left button starts hidden, because page 0 has nothing before it, and
        // it is restyled as a Previous button.
        if (showButtons) {
            addStartButtons()
            binding.btnLeft.visibility = View.INVISIBLE
            binding.btnLeft.text = "Previous"
            binding.btnLeft.typeface = ResourcesCompat.getFont(this, R.font.ubuntu_medium)
            binding.btnLeft.setTextColor(ContextCompat.getColor(this, R.color.teal_highlight))
        }

        // Must run after showButtons is final, since that flag picks between slideBack and
        // goToJoin.
        setNavigationButtonsClickListeners()
        // Marks the first dot and logs the first screen view directly, because the listener below
        // is not called for the starting page.
        setPagerViewer(0)

        // Only valid after setContentView above.
        pager = findViewById(R.id.pager)

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // In new-user mode the left button is hidden on page 0 and shown from page 1 on; for
            // example, swiping to position 2 shows it and lights the third dot.
            override fun onPageSelected(position: Int) {
                if (showButtons) {
                    if (position < 1) {
                        binding.btnLeft.visibility = View.INVISIBLE
                    } else {
                        binding.btnLeft.visibility = View.VISIBLE
                    }
                }

                setPagerViewer(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The pager adapter, which provides the pages to the view pager widget.
        val pagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager)
        // The pager asks getItem for pages as it needs them, and that first request triggers each
        // page's lazy build.
        pager.adapter = pagerAdapter

        // These visibility overrides come last so they beat the earlier settings. If both extras
        // are present, the quickTour block below runs after this one and shows both buttons.
        if(intent.hasExtra("loggedIn")) {
            binding.btnNext.visibility = View.INVISIBLE
            binding.btnLeft.visibility = View.INVISIBLE
        }

        if(intent.hasExtra("quickTour")) {
            binding.btnNext.visibility = View.VISIBLE
            binding.btnLeft.visibility = View.VISIBLE
        }
    }

    /**
     * In new-user mode the left button steps back; otherwise it skips straight to JoinActivity.
     */
    private fun setNavigationButtonsClickListeners() {
        if (showButtons) {
            binding.btnLeft.setOnClickListener {
                slideBack()
            }
            return
        }

        binding.btnLeft.setOnClickListener { goToJoin() }
    }

    private fun addStartButtons() {
        val startLayout = binding.buttonLayout
        startLayout.visibility = View.VISIBLE
        binding.btnGetStarted.setOnClickListener { goToJoin() }

        binding.btnLogin.setOnClickListener { goToLogin() }
    }

    /**
     * Resets all four dots to inactive, then activates the one at position and logs its screen
     * name. A position outside 0 to 3 leaves every dot inactive and logs nothing.
     */
    fun setPagerViewer(position: Int) {
        binding.imgTourDot1.setImageDrawable(resources.getDrawable(R.drawable.tour_dot, null))
        binding.imgTourDot2.setImageDrawable(resources.getDrawable(R.drawable.tour_dot, null))
        binding.imgTourDot3.setImageDrawable(resources.getDrawable(R.drawable.tour_dot, null))
        binding.imgTourDot4.setImageDrawable(resources.getDrawable(R.drawable.tour_dot, null))
        when (position) {
            0 -> {
                AppAnalytic.logScreenView(this, "intro_screen_one")
                binding.imgTourDot1.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.tour_dot_active,
                        null
                    )
                )
            }
            1 -> {
                AppAnalytic.logScreenView(this, "intro_screen_two")
                binding.imgTourDot2.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.tour_dot_active,
                        null
                    )
                )
            }
            2 -> {
                AppAnalytic.logScreenView(this, "intro_screen_three")
                binding.imgTourDot3.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.tour_dot_active,
                        null
                    )
                )
            }
            3 -> {
                AppAnalytic.logScreenView(this, "intro_screen_four")
                binding.imgTourDot4.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.tour_dot_active,
                        null
                    )
                )
            }
        }
    }

    /**
     * From index 2 it moves to 3. From index 3, the last page when NUM_PAGES is 4, it disables
     * both buttons, opens JoinActivity and finishes.
     */
    fun goToNext(view: View) {
        if (pager.currentItem < NUM_PAGES - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            binding.btnNext.isEnabled = false
            binding.btnLeft.isEnabled = false
            startActivity(Intent(this, JoinActivity::class.java))
            finish()
        }
    }

    private fun slideBack() {
        // Does nothing on the first page.
        if (pager.currentItem > 0) {
            pager.currentItem = pager.currentItem - 1
        }
    }

    /**
     * Logs the skip event, disables both buttons, then opens JoinActivity and closes the tour. The
     * start button calls it, and outside new-user mode so does the left button.
     */
    fun goToJoin() {
        AppAnalytic.logAllEvent(this, "intro_skipped")
        binding.btnNext.isEnabled = false
        binding.btnLeft.isEnabled = false
        startActivity(Intent(this, JoinActivity::class.java))
        finish()
    }

    fun goToLogin() {
        // Finishing removes the tour from the back stack, so pressing back from login does not
        // return to it.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    fun close(view: View) {
        finish()
    }

    /**
     * getItem returns the same lazily built instance for a position every time, so a page the
     * adapter asks for again gets its original fragment object.
     */
    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(
            fm
        ) {
        // Returns total number of pages
        override fun getCount(): Int {
            return NUM_PAGES
        }

        // Returns the fragment to display for that page
        override fun getItem(position: Int): Fragment {
            // Positions beyond 3 throw an Error; getCount keeps the pager within 0 to 3.
            return when (position) {
                0 -> tourOneFragment
                1 -> tourTwoFragment
                2 -> tourThreeFragment
                3 -> tourFourFragment
                else -> throw Error("Tour step not found")
            }
        }
    }
}
