/*
 * Shows a course page in a WebView, lets it navigate only within the starting URL's host and one
 * fixed storage host, and hands every other link to an outside app. A file the page offers is
 * saved in latestDownloadable, checked for storage permission on older Android versions, then
 * queued with DownloadManager. A broadcast receiver waits for the download to complete and offers
 * to open the file. Leaving the screen by button, back key or empty history returns to the course
 * details screen when a course was passed in, then finishes.
 */
package tech.telsalor.telrino.app.ui

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.data.models.CoursesModel
import tech.telsalor.telrino.databinding.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {

    private var _binding: ActivityWebViewBinding? = null
    private var course: CoursesModel? = null
    private var downloadManager: DownloadManager? = null
    /**
     * Holds the last file the page asked for, so it is still available after the permission
     * request and can be read again in onRequestPermissionsResult; each new download replaces it.
     */
    var latestDownloadable: Downloadable? = null

    data class Downloadable(val fileName: String, val url: String)
    /**
     * Valid only after onCreate sets _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the storage answer.
     */
    private val STORAGE_PERMISSION_REQUEST = 1
    private var isDownloadReceiverRegistered = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val navigationUrl = intent.getStringExtra("navigation_url")

        if (navigationUrl.isNullOrBlank())  {
            Toast.makeText(this, getString(R.string.course_missing_error), Toast.LENGTH_LONG).show()
            close()
        }

        // Optional; when present, close() reopens the course details screen with it.
        course = intent.getParcelableExtra("course")
        supportActionBar?.hide()

        window.apply {
            // clear FLAG_TRANSLUCENT_STATUS flag:
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // finally change the color
            statusBarColor = resources.getColor(R.color.rounded_element)
        }

        // Nothing is loaded when navigation_url is absent.
        navigationUrl?.let {
            binding.webView.loadUrl(it)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.setSupportZoom(true)
        }

        binding.topBarBackButton.setOnClickListener {
            finish()
        }
        // Steps back through the WebView's history first and leaves the screen only when there is
        // no history.
        binding.topBarBackButton.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                close()
            }
        }

        binding.closeButton.setOnClickListener {
            close()
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.loader.visibility = View.GONE
                // A title containing a scheme separator, such as a bare URL, is replaced by the
                // fixed course title.
                binding.topBarTitle.text = if(view?.title?.contains("://") == true) getString(R.string.course_title) else view?.title
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                val allowedHost = navigationUrl?.let { Uri.parse(it).host } ?: "courses.example"

                // Check if the URL is within the allowed domain
                return if (isHostWithin(request?.url?.host, allowedHost)) {

                    binding.loader.visibility = View.VISIBLE
                    // Returning the default result lets the WebView load the page itself, and the
                    // loader stays visible until onPageFinished hides it.
                    super.shouldOverrideUrlLoading(view, request)
                }
                else if (isHostWithin(request?.url?.host, "kajabi-storefronts-production.s3.amazonaws.com")) {
                    binding.loader.visibility = View.VISIBLE
                    super.shouldOverrideUrlLoading(view, request)
                }
                else {
                    // Any other host, or a request with no host, is sent to an outside app through
                    // ACTION_VIEW, and returning true keeps the WebView from loading it.
                    val intent = Intent(Intent.ACTION_VIEW, request?.url)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app views this link, so the page stays as it is.
                    }
                    true
                }
            }
        }

        // Derives a file name from the URL, Content-Disposition and MIME type, stores it as the
        // latest downloadable, then runs the permission check that starts the download.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
            val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
            latestDownloadable = Downloadable(fileName, url)

            checkPermissionsAndDownload()
        }
    }

    /**
     * Matches the exact host or any subdomain, ignoring case: "Sub.Courses.Example" against
     * "courses.example" becomes "sub.courses.example", which ends with ".courses.example" and
     * passes, while "evilcourses.example" fails because the dot is required. An empty or null
     * value on either side fails.
     */
    private fun isHostWithin(host: String?, domain: String): Boolean {
        if (host.isNullOrEmpty() || domain.isEmpty()) return false
        val h = host.lowercase()
        val d = domain.lowercase()
        return h == d || h.endsWith(".$d")
    }

    /**
     * Queues the file with DownloadManager and registers onComplete to hear when it finishes; a
     * null downloadable only shows the error toast.
     */
    private fun startDownload(downloadable: Downloadable?){

        if (downloadable != null) {
            val request = DownloadManager.Request(Uri.parse(downloadable.url))
            request.setTitle(downloadable.fileName)
            request.setDescription("Downloading ${downloadable.fileName}")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Saves the file to the public Downloads directory under the guessed name.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                downloadable.fileName
            )
            downloadManager?.enqueue(request)
            Toast.makeText(applicationContext, "Downloading ${downloadable.fileName}", Toast.LENGTH_LONG).show()
            // The receiver is registered at the first enqueue and unregistered in onDestroy. It is
            // exported because the system's download provider, another app, sends the completion
            // broadcast.
            if (!isDownloadReceiverRegistered) {
                registerReceiver(
                    onComplete,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_EXPORTED
                )
                isDownloadReceiverRegistered = true
            }
        }
        else {
            Toast.makeText(applicationContext, getString(R.string.file_open_error), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reacts to any download-complete broadcast by asking whether to open the file that the
     * broadcast's download id refers to.
     */
    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Falls back to -1 when the broadcast carries no id.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                val alertDialog = AlertDialog.Builder(this@WebViewActivity, R.style.AlertDialogTheme)
                    .apply {
                        setTitle(getString(R.string.download_complete_title))
                        setMessage(getString(R.string.open_file_prompt))
                        setCancelable(true)
                        setNegativeButton("No") { dialog: DialogInterface, pos: Int ->
                            dialog.cancel()
                        }
                        setPositiveButton("Yes") { _: DialogInterface, _: Int ->
                            openDownloadedFile(downloadId)
                        }
                    }

                alertDialog.create().show()
            }
        }
    }

    /**
     * Looks up the content URI of the finished download and opens it in a viewer; any exception
     * from the lookup or the launch shows the error toast.
     */
    private fun openDownloadedFile(referenceId: Long) {
        try {
            val uri = downloadManager?.getUriForDownloadedFile(referenceId)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setData(uri)
                // The read grant lets the receiving viewer open the content URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(applicationContext, getString(R.string.file_open_error), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * From API 29 the download starts without asking for write permission. Below that it starts at
     * once if the permission is granted, shows the explanation dialog if a rationale is due, and
     * otherwise requests it, with onRequestPermissionsResult continuing the flow.
     */
    private fun checkPermissionsAndDownload(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startDownload(latestDownloadable)
        }
        else {
            when {
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> {
                    startDownload(latestDownloadable)
                }

                shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                    permissionNotGrantedDialog()
                }

                else -> {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        STORAGE_PERMISSION_REQUEST
                    )
                }
            }
        }
        // Hides the loader on every path, including while the permission request is still pending.
        binding.loader.visibility = View.GONE
    }

    override fun onDestroy() {
        if (isDownloadReceiverRegistered) unregisterReceiver(onComplete)
        super.onDestroy()
    }

    /**
     * The back key walks the WebView history first and leaves only when there is none left.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
            close()
        }
    }

    /**
     * When a course was passed in, brings the course details screen forward with that course
     * before finishing; otherwise it only finishes.
     */
    private fun close() {
        if (course != null) {
            // Turns off the transition animation so the screen switch is not animated.
            overridePendingTransition(0, 0)
            val intent = Intent(this, SecondaryViewActivity::class.java)
            // Brings an existing instance of the secondary screen to the front instead of stacking
            // a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("fragment", "courseDetails")
            intent.putExtra("course", course)
            startActivity(intent)
        }

        finish();
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_REQUEST) {
            // An empty result, as from a cancelled request, counts as a denial and shows the
            // dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload(latestDownloadable)
            } else {
                permissionNotGrantedDialog()
            }
        }
    }

    /**
     * Explains that storage access is needed; "Settings" opens this app's system settings page,
     * and "No Thanks" only closes the dialog.
     */
    private fun permissionNotGrantedDialog() {
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .apply {
                setTitle(getString(R.string.whoops))
                setMessage(getString(R.string.storage_permisson_required))
                setCancelable(true)
                setNegativeButton("Settings") { dialog: DialogInterface, pos: Int ->
                    openAppSettings(this@WebViewActivity)
                    dialog.cancel()
                }
                setPositiveButton("No Thanks") { _: DialogInterface, _: Int ->
                }
            }

        alertDialog.create().show()
    }

    /**
     * Opens the system details page for the app whose package name the context reports.
     */
    private fun openAppSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }
}
