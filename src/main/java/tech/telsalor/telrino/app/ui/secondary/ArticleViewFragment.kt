/*
 * Shows one tip article, fetched by category id and tip id, with a favourite toggle and a share
 * action. newInstance sets the two ids on a new instance, and onCreateView then builds a
 * FavouritableViewModel from tip_id and binds its state and loaded values to the floating button.
 * onViewCreated wires the back and share buttons and calls loadData, which requests the tip and
 * fills the views on the UI thread. Sharing only works after that load, because it relies on the
 * header and sourceUrl the load stores.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.viewmodel.FavouritableViewModel
import tech.telsalor.telrino.app.viewmodel.FavouritableViewModelFactory
import tech.telsalor.telrino.data.api.models.favourites.FavouriteType
import tech.telsalor.telrino.data.api.services.IFavouritesService
import tech.telsalor.telrino.data.api.services.ITipService
import tech.telsalor.telrino.databinding.FragmentArticleViewBinding
import tech.telsalor.telrino.extensions.disposedBy

class ArticleViewFragment: BaseFragment("ArticleViewFragment") {
    private val tipService: ITipService by lazy { api.tipService }
    private val favouritesService: IFavouritesService by lazy { api.favouritesService }
    private var _binding: FragmentArticleViewBinding? = null
    var category_id: Int? = null
    var tip_id: Int? = null
    private var header: String? = null
    private var sourceUrl: String? = null
    /**
     * The factory lambda reads tip_id when the view model is first accessed in onCreateView, so
     * tip_id must already be set by then, as the restore from the arguments does.
     */
    private val favouritesViewModel: FavouritableViewModel by viewModels {
        FavouritableViewModelFactory(
            FavouriteType.TIP,
            tip_id,
            favouritesService
        )
    }
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * The ids go into the arguments, from which onCreateView sets the plain fields that
         * loadData and the view model factory read, also after a recreation.
         */
        fun newInstance(category_id: Int, tip_id: Int, title: String): ArticleViewFragment {
            val fragment = ArticleViewFragment()
            fragment.arguments = bundleOf("category_id" to category_id, "tip_id" to tip_id)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentArticleViewBinding.inflate(inflater, container, false)
        arguments?.let { category_id = it.getInt("category_id"); tip_id = it.getInt("tip_id") }

        binding.floatingActionButton.setOnClickListener {
            favouritesViewModel.toggleState()
        }

        favouritesViewModel.state.observe(viewLifecycleOwner) {
            // Favourited shows a primary-coloured button with a white icon; otherwise a white
            // button with an icon tinted feed_table_alternate_bg.
            binding.floatingActionButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), if (it) R.color.colorPrimary else R.color.white)
            binding.floatingActionButton.imageTintList = ContextCompat.getColorStateList(requireContext(), if (!it) R.color.feed_table_alternate_bg else R.color.white)
        }

        favouritesViewModel.loaded.observe(viewLifecycleOwner) {
            // The button stays hidden until the view model reports it has loaded, so it cannot be
            // toggled before the favourite state is known.
            binding.floatingActionButton.isVisible = it
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ibBackFromArticleView.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding.ibShare.setOnClickListener {
            // sourceUrl is set only by a successful load with a non-empty URL, so tapping share
            // before then, or for an article without one, shows the toast.
            if (sourceUrl.isNullOrEmpty()) Toast.makeText(context, "Failed to share article", Toast.LENGTH_SHORT).show() else {
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_SUBJECT, header)
                    putExtra(Intent.EXTRA_TEXT, sourceUrl)
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(intent, null))
            }
        }

        loadData()
    }

    fun loadData() {
        // INVISIBLE keeps the content's layout space while the loader shows, until the success
        // callback swaps the two.
        binding.articleLoader.visibility = View.VISIBLE
        binding.articleContent.visibility = View.INVISIBLE

        // Exceptions thrown while building or subscribing to the request are logged under
        // PS-Network; errors emitted by the request go to the error callback instead.
        try {
            // Nothing is requested until both ids are set
            category_id?.let { categoryId ->
                tip_id?.let { tipId ->
                    tipService.getOne(categoryId.toString(), tipId.toString())
                        .subscribe(
                            {
                                // View updates are posted to the UI thread because the callback is
                                // not guaranteed to run on it.
                                requireActivity().runOnUiThread {
                                    binding.articleLoader.visibility = View.INVISIBLE
                                    binding.articleContent.visibility = View.VISIBLE

                                    // A response without a URL leaves any sourceUrl from an
                                    // earlier load in place.
                                    if (!it.sourceUrl.isNullOrEmpty()) sourceUrl = it.sourceUrl
                                    header = it.header

                                    Glide.with(requireActivity())
                                        .load(it.image)
                                        .centerCrop()
                                        .placeholder(R.drawable.parent_sense_icon)
                                        .into(binding.imgArticle)

                                    // Blank bodies clear the text rather than being parsed as
                                    // HTML.
                                    if (it.body.isNullOrBlank()) {
                                        binding.tvArticleBody.text = ""
                                    } else {
                                        binding.tvArticleBody.text = Html.fromHtml(
                                            it.body,
                                            Html.FROM_HTML_MODE_COMPACT
                                        )
                                    }

                                    binding.tvArticleHeader.text = it.header
                                    // A week value of 12 shows as "12 weeks".
                                    binding.tvWeeks.text = "${it.week} weeks"
                                }
                            },
                            {
                                // The retry callback reruns loadData, which shows the loader again
                                // and sends a new request under the same subscription container.
                                notifyFailedLoadWithRetry(it) {
                                    loadData()
                                }
                            }
                        ).disposedBy(disposable)
                }
            }
        } catch (e: Exception) {
            (Log.d("PS-Network", e.stackTraceToString()))
        }
    }
}
