/*
 * Shows the terms and conditions screen: the view is inflated, a back button closes the host
 * activity, and loadData fetches the terms text as HTML and renders it while a progress bar covers
 * the wait.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.databinding.FragmentTermsBinding
import tech.telsalor.telrino.extensions.disposedBy

class TermsFragment : BaseFragment("TermsFragment") {
    private var _binding: FragmentTermsBinding? = null
    /**
     * Only valid between onCreateView and the view's destruction, because the non-null assertion
     * throws while _binding is null.
     */
    private val binding get() = _binding!!

    private val generalContentApi by lazy { api.generalContentService }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation
        binding.ibBackTerms.setOnClickListener {
            // Ends the whole host activity rather than popping a fragment, so this screen is
            // expected to live in its own activity.
            requireActivity().finish()
        }

        loadData()
    }

    fun loadData() {
        // Each call, including retries, resets the screen to the loading state before the request
        // goes out.
        binding.pbTermsLoading.visibility = View.VISIBLE
        binding.tvTermsFull.visibility = View.INVISIBLE

        try {
            generalContentApi.get("terms-and-conditions")
                .subscribe({ result ->
                    requireActivity().runOnUiThread {
                        // The result is posted to the UI thread before touching views, and
                        // FROM_HTML_MODE_COMPACT renders block elements with single line breaks.
                        binding.tvTermsFull.text = Html.fromHtml(result.content, Html.FROM_HTML_MODE_COMPACT)
                        binding.pbTermsLoading.visibility = View.INVISIBLE
                        binding.tvTermsFull.visibility = View.VISIBLE
                    }

                }, {error ->
                    notifyFailedLoadWithRetry(error) {
                        // The retry re-enters loadData, so the progress bar reappears and a fresh
                        // subscription is added to disposable.
                        this.loadData()
                    }
                }).disposedBy(disposable)
        }
        catch (ex: Exception) {
            // Only exceptions thrown while building the request land here; request failures go to
            // the error callback above.
            Log.d("PS-Network", ex.stackTraceToString())
        }
    }
}
