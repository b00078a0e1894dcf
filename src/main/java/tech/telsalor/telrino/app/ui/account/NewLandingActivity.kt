/*
 * Shows the app's landing screen. It first makes sure the stored partner details match the current
 * user's partner, fetching the partner list from the API when they differ. It then shows partner
 * branding, clears the onboarding-shown flag and waits two seconds. After that it either forwards
 * a persisted user onward or reveals the get-started and login buttons. Partner data is shared
 * through shared preferences: setPartnerData writes it, and toggleBranding reads the image URL
 * back.
 */
package tech.telsalor.telrino.app.ui.account

import android.content.Intent
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.ui.tour.TourHostActivity
import tech.telsalor.telrino.data.api.models.user.IUser
import tech.telsalor.telrino.data.api.services.IPartnerService
import tech.telsalor.telrino.data.preferences.getCurrentUser
import tech.telsalor.telrino.data.preferences.getPartnerId
import tech.telsalor.telrino.data.preferences.getPartnerImageUrl
import tech.telsalor.telrino.data.preferences.hasDisplayedPregLandingOnboarding
import tech.telsalor.telrino.data.preferences.setPartnerId
import tech.telsalor.telrino.data.preferences.setPartnerImageUrl
import tech.telsalor.telrino.data.preferences.setPartnerName
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.ActivityNewLandingBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.hideNavigationBar
import tech.telsalor.telrino.extensions.navigateForPersistedUser
import tech.telsalor.telrino.logging.AppAnalytic

class NewLandingActivity : BaseActivity("NewLandingActivity") {
    private var _binding: ActivityNewLandingBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so view access must follow inflation.
     */
    private val binding get() = _binding!!
    /**
     * Captured once in onCreate and read later by toggleBranding, so it must be set before
     * setPartnerData's callback can run.
     */
    private var nightModeFlag: Int = 0

    private val partnersApi: IPartnerService by lazy {
        api.partnerService
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNewLandingBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        supportActionBar?.hide()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.background)

        nightModeFlag = resources.configuration.uiMode and UI_MODE_NIGHT_MASK

        val sharedPref = this.sharedPrefs()
        val user = sharedPref.getCurrentUser()
        var partnerId = sharedPref.getPartnerId()
        // All branding views start hidden and toggleBranding shows either the partner branding or,
        // with partner id 0, the default background and logo.
        binding.partnerLogo.visibility = View.GONE
        binding.brandLinkText.visibility = View.GONE
        binding.telriNoBackground.visibility = View.GONE
        binding.telriNoLogoBottom.visibility = View.GONE

        setPartnerData(user, partnerId) {
            // Read again because setPartnerData may have stored a new id since the value above was
            // taken.
            partnerId = sharedPref.getPartnerId()
            toggleBranding(partnerId)
            // Mark the onboarding screens as not displayed yet
            sharedPref.hasDisplayedPregLandingOnboarding = false

            // The flow is collected in lifecycleScope, so if the activity is destroyed within the
            // two seconds, start() is never called.
            delayAppStart(startDelay = Duration.ofSeconds(2)).take(1).onEach {
                start()
            }.launchIn(lifecycleScope)
        }
    }

    private fun setPartnerData(user: IUser?, partnerId: Int, onComplete: () -> Unit = {}) {
        // A null user also differs from any stored id, so it triggers the fetch. For example, user
        // partner 5 with stored 0 fetches the list, stores partner 5, and then branding uses 5.
        // Every path calls onComplete exactly once.
        if (user?.partnerId != partnerId) {
            // Results are handled on the main thread because onComplete touches views.
            partnersApi.list().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ partners ->
                    partners.firstOrNull { user != null && it.id == user.partnerId }?.let { partner ->
                        sharedPrefs().setPartnerId(partner.id)
                        // If no partner in the list matches the user's id, the stored values are
                        // left unchanged.
                        sharedPrefs().setPartnerName(partner.name)
                        sharedPrefs().setPartnerImageUrl(partner.image)
                    }
                    onComplete()
                }, {
                    // After reporting the error, the landing still continues with whatever partner
                    // data is already stored.
                    notifyFailedLoadWithRetry(it) {
                        println("Error getting partners")
                    }
                    onComplete()
                }).disposedBy(disposable)
        } else {
            onComplete()
        }
    }

    private fun toggleBranding(partnerId: Int) {
        val partnerImage = sharedPrefs().getPartnerImageUrl()
        // Partner id 2 uses a bundled logo only in night mode. In day mode it falls through to the
        // next branch and loads the stored image URL.
        if (partnerId == 2 && nightModeFlag == UI_MODE_NIGHT_YES) {
            binding.partnerLogo.setImageResource(R.drawable.sasolmed_logo_vec)
            binding.telriNoBackground.visibility = View.GONE
            binding.telriNoLogoBottom.visibility = View.GONE
            binding.partnerLogo.visibility = View.VISIBLE
            binding.brandLinkText.visibility = View.VISIBLE

        } else if (partnerId != 0) {
            // Glide fetches the stored partner image URL into the logo view.
            Glide
                .with(this)
                .load(partnerImage)
                .into(binding.partnerLogo)
            binding.telriNoBackground.visibility = View.GONE
            binding.telriNoLogoBottom.visibility = View.GONE
            binding.partnerLogo.visibility = View.VISIBLE
            binding.brandLinkText.visibility = View.VISIBLE
        } else {
            binding.telriNoBackground.visibility = View.VISIBLE
            binding.telriNoLogoBottom.visibility = View.VISIBLE
        }
    }


    fun start() {
        // Without the "loggedIn" extra, a persisted user is navigated onward, and the buttons
        // appear only if navigateForPersistedUser returns false. With the extra present, the
        // buttons always appear.
        if (!intent.hasExtra("loggedIn")) {
            if (!navigateForPersistedUser()) {
                setupView()
            }
        } else {
            setupView()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        hideNavigationBar()
    }

    private fun setupView() {
        binding.buttonLinearLayout.visibility = View.VISIBLE
        binding.separator.visibility = View.VISIBLE
        AppAnalytic.logAllEvent(this, "launch_screen")

        binding.btnGetStarted.setOnClickListener {
            // Disabling the button blocks a second tap from launching a duplicate activity.
            binding.btnGetStarted.isEnabled = false
            val intent = Intent(this, TourHostActivity::class.java)
            // Dispatchers.Main queues this launch to run after the listener returns, so finish()
            // below executes before startActivity.
            CoroutineScope(Dispatchers.Main).launch {
                this@NewLandingActivity.startActivity(intent)
            }
            // Remove the landing screen from the back stack
            finish()
        }
        binding.btnLogin.setOnClickListener {
            binding.btnLogin.isEnabled = false
            val intent = Intent(this, LoginActivity::class.java)
            CoroutineScope(Dispatchers.Main).launch {
                this@NewLandingActivity.startActivity(intent)
            }
            // Remove the landing screen from the back stack
            finish()
        }
    }

    /**
     * The flow is cold: the delay starts only when it is collected, and the default zero delay
     * emits at once.
     */
    private fun delayAppStart(startDelay: Duration = Duration.ZERO): Flow<Unit> {
        return flow {
            delay(startDelay.toMillis())
            emit(Unit)
        }
    }
}
