/*
 * Shows the about page. When its view exists, it wires the back button, fetches the content entry
 * keyed "about-me" from the general content service and renders that entry's HTML body. It also
 * attaches four image buttons that open external profile pages. The progress bar and the scroll
 * container only swap visibility inside the success callback. A failed request goes through the
 * base fragment's retry prompt, and the subscription is added to the shared disposable.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrino.reader.utils.padSystemUiToView
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.data.api.services.IGeneralContentService
import tech.telsalor.telrino.databinding.FragmentAboutBinding
import tech.telsalor.telrino.extensions.disposedBy

class AboutFragment : BaseFragment("AboutFragment") {

    /**
     * Backing field for the view binding. It is set in onCreateView, and binding throws if it is
     * read while this is null.
     */
    private var _binding: FragmentAboutBinding? = null
    private val binding get() = _binding!!

    /**
     * Resolved on first use from the base fragment's api, so the service is not looked up until
     * loadData first runs.
     */
    private val generalContentApi: IGeneralContentService by lazy { api.generalContentService }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        padSystemUiToView(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listener setup and the first load run on a new thread. The success path moves to the UI
        // thread through runOnUiThread before it writes the text.
        Thread {
            binding.imgBackButton.setOnClickListener {
                requireActivity().finish()
            }
            loadData()
            setLinks()
        }.start()
    }

    fun loadData() {
        // Every call resets the page to its loading look, including each retry, so a retry shows
        // the spinner again. The views are changed on the UI thread, as the first call runs on a
        // new thread.
        requireActivity().runOnUiThread {
            binding.pbAboutMe.visibility = View.VISIBLE
            binding.svAboutMeContent.visibility = View.INVISIBLE
        }
        try {
            // Only an error emitted by the stream reaches the retry prompt, which calls loadData
            // again. An exception thrown while building or subscribing falls into the catch below
            // and is only logged.
            generalContentApi.get("about-me").subscribe({
                requireActivity().runOnUiThread{
                    if(binding.tvAboutContent != null){
                        // FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
                        binding.tvAboutContent.text = Html.fromHtml(it.content,Html.FROM_HTML_MODE_COMPACT)
                        binding.pbAboutMe.visibility = View.INVISIBLE
                        binding.svAboutMeContent.visibility = View.VISIBLE
                    }
                }
            }, { notifyFailedLoadWithRetry(it) { loadData() } }).disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun setLinks(){
        // Each button starts an ACTION_VIEW intent for a fixed profile address and leaves the
        // choice of app to the system.
        binding.icFacebook.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.example/sampleauthor/"))
            startActivity(intent)
        }
        binding.imgTwitter.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.example/sampleauthor?lang=en"))
            startActivity(intent)
        }

        binding.imgYoutube.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.example/channel/sampleauthor"))
            startActivity(intent)
        }
        binding.imgInstagram.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.example/sampleauthor/?hl=en"))
            startActivity(intent)
        }
    }
}
