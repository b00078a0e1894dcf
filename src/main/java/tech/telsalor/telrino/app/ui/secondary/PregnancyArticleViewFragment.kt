/*
 * Displays one pregnancy article, taken from the hosting activity's intent extras under the key
 * "article". onCreateView starts with the loader visible and the content hidden. onViewCreated
 * wires the back button and calls loadData, which swaps that visibility and fills in the header,
 * the week label, the HTML body and the image. With no article the loader simply stays on screen.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.data.api.models.articles.IArticle
import tech.telsalor.telrino.databinding.FragmentPregnancyArticleViewBinding

class PregnancyArticleViewFragment :
    BaseFragment(PregnancyArticleViewFragment::class.java.simpleName) {

    private var _binding: FragmentPregnancyArticleViewBinding? = null
    private val binding get() = _binding!!
    private var article: IArticle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the host activity's intent rather than fragment arguments; API 33 and above use
        // the typed getParcelable overload, and older releases use the untyped one.
        activity?.intent?.extras?.let { extra ->
            if (extra.containsKey("article")) {
                article =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extra.getParcelable(
                        "article",
                        IArticle::class.java,
                    ) else extra.getParcelable(
                        "article",
                    )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPregnancyArticleViewBinding.inflate(inflater, container, false)
        // Initial loading state, which loadData reverses only when an article exists.
        binding.articleLoader.visibility = View.VISIBLE
        binding.articleContent.visibility = View.INVISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBackFromPregnancyArticleView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Calls requireActivity, so it throws if the fragment is not attached; when already on the
     * main thread, runOnUiThread runs the block at once.
     */
    fun loadData() {
        article?.let {
            requireActivity().runOnUiThread {
                binding.articleLoader.visibility = View.INVISIBLE
                binding.articleContent.visibility = View.VISIBLE
                binding.tvArticleHeader.text = it.header
                // Week 12, for example, shows as "12 weeks".
                binding.tvWeeks.text = "${it.week} weeks"
                // A null or blank body is shown as empty text and never passed to the HTML parser.
                if (it.body.isNullOrBlank())
                    binding.tvArticleBody.text = ""
                else
                    binding.tvArticleBody.text =
                        Html.fromHtml(
                            it.body,
                            Html.FROM_HTML_MODE_COMPACT
                        )

                // The app icon shows while the image loads.
                Glide.with(requireActivity()).load(it.image).centerCrop()
                    .placeholder(R.drawable.parent_sense_icon)
                    .into(binding.imgArticle)
            }
        }
    }
}
