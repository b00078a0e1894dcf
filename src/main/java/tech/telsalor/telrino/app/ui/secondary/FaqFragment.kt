/*
 * Fetches the FAQ list from the FAQ service and shows it in a vertical list with every entry
 * collapsed, hiding the progress bar once data arrives. onCreateView inflates the layout and pads
 * it for the system UI. onViewCreated wires the back button and calls loadData on a separate
 * thread. The response is moved to the UI thread before the RecyclerView is built, and a failed
 * request is retried by passing loadData to the base class's retry helper.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrino.reader.utils.padSystemUiToView
import tech.telsalor.telrino.app.adapters.FaqAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.data.api.models.faq.FaqListItem
import tech.telsalor.telrino.data.api.models.faq.IFaq
import tech.telsalor.telrino.data.api.services.IFaqService
import tech.telsalor.telrino.databinding.FragmentFaqBinding
import tech.telsalor.telrino.extensions.disposedBy

class FaqFragment : BaseFragment("FaqFragment") {
    private var _binding: FragmentFaqBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager
    private val faqApi: IFaqService by lazy { api.faqsService }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFaqBinding.inflate(inflater, container, false)
        // Applies system UI padding to the root before it is returned.
        padSystemUiToView(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button wiring and the request start off the main thread; the subscription has no
        // observeOn, so loadData moves results to the UI thread itself.
        Thread {
            binding.ibBackFromFaq.setOnClickListener {
                // Ends the hosting activity instead of popping a back stack.
                requireActivity().finish()
            }
            loadData()
        }.start()
    }


    /**
     * Passes itself as the retry action, so every retry makes a new request and adds another
     * subscription to disposable.
     */
    fun loadData() {
        try {
            faqApi.list()
                .subscribe({ response ->
                    requireActivity().runOnUiThread {
                        initFaqRecyclerView(response)
                        binding.rvFaqs.visibility = View.VISIBLE
                        binding.pbFaqs.visibility = View.INVISIBLE
                    }
                }, { e ->
                    notifyFailedLoadWithRetry(e) { loadData() }
                })
                .disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }

    }

    /**
     * Builds a fresh layout manager and adapter on every call; each FAQ is wrapped with expanded =
     * false, so all entries start collapsed.
     */
    fun initFaqRecyclerView(faqs: List<IFaq>) {
        viewManager = LinearLayoutManager(context)

        viewAdapter = FaqAdapter(
            faqs = faqs.map { FaqListItem(it, expanded = false) }.toMutableList(),
            context = requireContext()
        )

        binding.rvFaqs.apply {
            // Tells the RecyclerView that its own size does not change when the adapter's contents
            // change.
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = viewAdapter
        }
    }
}
