/*
 * Shows a course page in a WebView loaded from a URL built from the course id, the offer id and
 * the stored token. Links the page follows never load inside the WebView. Ones that look like
 * files go to the system DownloadManager, and all others open through an ACTION_VIEW intent. After
 * each page loads, an injected script turns window.open into in-place navigation, so popup links
 * also reach shouldOverrideUrlLoading. newInstance sets the fields directly, but onCreate then
 * replaces them with the values from the fragment arguments.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf

import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.data.preferences.token
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentCourseDeeplinkBinding

class CourseDeeplinkFragment : BaseFragment("CourseDeeplinkFragment") {
    private var _binding: FragmentCourseDeeplinkBinding? = null
    private val binding: FragmentCourseDeeplinkBinding get() = _binding!!

    /**
     * Default values, overwritten in onCreate; title is shown in the header text view.
     */
    var title: String = "Course"
    var courseId: Int = 0
    var courseOfferId: Int = 0

    companion object {
        fun newInstance(
            courseId: Int,
            courseOfferId: Int,
            title: String
        ): CourseDeeplinkFragment {
            val fragment = CourseDeeplinkFragment()
            fragment.arguments = bundleOf("courseId" to courseId, "courseOfferId" to courseOfferId, "title" to title)

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCourseDeeplinkBinding.inflate(inflater, container, false)

        binding.courseDeeplinkScreenTitleTextview.text = title

        // JavaScript must stay enabled for the injected window.open override to run.
        binding.courseDeeplinkWebview.settings.javaScriptEnabled = true
        binding.courseDeeplinkWebview.settings.domStorageEnabled = true
        binding.courseDeeplinkWebview.settings.allowFileAccess = true
        binding.courseDeeplinkWebview.settings.allowContentAccess = true

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString("title").toString()
        // getInt falls back to 0 when the key is absent; the !! throws only when there is no
        // arguments Bundle.
        courseId = arguments?.getInt("courseId", 0)!!
        courseOfferId = arguments?.getInt("courseOfferId", 0)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ibBackFromCourseDeeplinkView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Without a context or a stored token, the token query parameter is left blank.
        val defaultToken = context?.sharedPrefs()?.token ?: ""
        // The course site sits beside the API: the same setting (telrino.api.url) points both at a host.
        val webUrl = System.getProperty("telrino.api.url")?.removeSuffix("api/") ?: "https://web.courses.example/"
        val deeplinkUrl =
            "${webUrl}dl/course/${courseId}/${courseOfferId}?token=${defaultToken}"

        binding.courseDeeplinkWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // Make window.open navigate in place so the link passes through shouldOverrideUrlLoading
                val js = """
                    (function() {
                        const originalOpen = window.open;
                        window.open = function(url) {
                            window.location.href = url;
                            return null;
                        };
                    })();
                """.trimIndent()

                // Runs after every finished page, so each page the WebView shows gets the
                // override; the result callback is not needed.
                view?.evaluateJavascript(js, null)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                if (isDownloadableFile(url)) {
                    downloadFile(url)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app views this link, so the page stays as it is.
                    }
                }
                // Returning true means the WebView never navigates itself, so every followed link
                // leaves this screen, starts a download, or is dropped when no app views it.
                return true
            }
        }

        binding.courseDeeplinkWebview.loadUrl(deeplinkUrl)
    }

    private fun isDownloadableFile(url: String): Boolean {
        // The extension must close the path, optionally followed by a query string, and case is
        // ignored. For example, guide.PDF?v=2 matches while guide.pdf#top does not; docx? covers
        // doc and docx, and jpe?g covers jpg and jpeg.
        return url.matches(Regex(".*\\.(pdf|zip|docx?|xlsx?|csv|png|jpe?g|mp4|mp3)(\\?.*)?$", RegexOption.IGNORE_CASE))
    }

    private fun downloadFile(url: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file name is guessed from the URL and the file is saved to the public Downloads
        // folder. A notification shows progress and stays after completion.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null))

        val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The returned download id is not kept, and the download continues in the system service
        // independently of this fragment.
        downloadManager.enqueue(request)
    }

    override fun onDestroyView() {
        // Loading is stopped before the WebView is destroyed, while the binding is still set.
        binding.courseDeeplinkWebview.stopLoading()
        binding.courseDeeplinkWebview.destroy()
        super.onDestroyView()
    }
}
