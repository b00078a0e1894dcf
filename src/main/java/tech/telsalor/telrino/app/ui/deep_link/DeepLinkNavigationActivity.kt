/*
 * Receives every deep link: the app's VIEW links (intent data) and the "deepLink" extra that
 * sign-in and setup pass on through goToPrimary. It shows nothing itself. Signed out, the link goes
 * through LoginActivity, which brings it back here once the user is signed in. Signed in, a voucher
 * link (a path ending in voucher/<code>, e.g. https://app.example/voucher/ABC123) has its code
 * checked and opens the voucher activation screen; when that screen closes, the subscription status
 * is reloaded and the main screen opens. Any other link opens PrimaryActivity with the link, which
 * navigates on its last path segment (e.g. https://app.example/sleep).
 */
package tech.telsalor.telrino.app.ui.deep_link

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.account.LoginActivity
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.app.viewmodel.SubscriptionVoucherViewModel
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.token
import tech.telsalor.telrino.extensions.disposedBy

class DeepLinkNavigationActivity : BaseActivity("DeepLinkNavigationActivity") {

    private val subscriptionVoucherViewModel: SubscriptionVoucherViewModel by viewModels()

    /**
     * The voucher screen always ends with RESULT_OK, whether or not the voucher was redeemed, so
     * every return reloads the subscription status before the main screen opens.
     */
    private val voucherActivationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            reloadSubscriptionsAndGoToPrimary()
        }

    private var voucherScreenLaunched = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("voucherScreenLaunched", voucherScreenLaunched)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        // Recreated while the voucher screen is open: its result still arrives through the
        // launcher, so the link is not handled a second time.
        voucherScreenLaunched = savedInstanceState?.getBoolean("voucherScreenLaunched") == true
        if (voucherScreenLaunched) return

        val deepLink = intent.getStringExtra("deepLink") ?: intent.dataString

        if (sharedPrefs().token.isNullOrEmpty()) {
            val loginIntent = Intent(this, LoginActivity::class.java)
            deepLink?.let { loginIntent.putExtra("deepLink", it) }
            startActivity(loginIntent)
            finish()
            return
        }

        val voucherCode = deepLink?.let { voucherCode(Uri.parse(it)) }
        if (voucherCode != null) {
            checkVoucher(voucherCode)
        } else {
            goToPrimary(deepLink)
        }
    }

    /**
     * The code is the last path segment when the segment before it is "voucher".
     */
    private fun voucherCode(uri: Uri): String? {
        val segments = uri.pathSegments
        return if (segments.size >= 2 && segments[segments.size - 2] == "voucher") segments.last() else null
    }

    private fun checkVoucher(code: String) {
        lifecycleScope.launch {
            subscriptionVoucherViewModel.checkSubscriptionVoucher(code).join()
            // A failed request leaves an Error state with no data, and the code counts as invalid,
            // as does any reply that is not a valid voucher.
            val response = subscriptionVoucherViewModel.getCheckSubscriptionVoucherState.value.data
            val intent = Intent(this@DeepLinkNavigationActivity, DeepLinkVoucherActivationMoreInformationActivity::class.java)
            if (response?.body()?.valid == true) {
                intent.putExtra("voucher_code", code)
            } else {
                intent.putExtra("invalid_code", code)
            }
            voucherScreenLaunched = true
            voucherActivationLauncher.launch(intent)
        }
    }

    private fun reloadSubscriptionsAndGoToPrimary() {
        try {
            api.transactionsService.getStatus().subscribe({
                Subscriptions.recordSubscribedBabies(this, it)
                runOnUiThread { goToPrimary(null) }
            }, { runOnUiThread { goToPrimary(null) } }).disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
            goToPrimary(null)
        }
    }

    private fun goToPrimary(deepLink: String?) {
        val intent = Intent(this, PrimaryActivity::class.java)
        deepLink?.let { intent.putExtra("deepLink", it) }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }
}
