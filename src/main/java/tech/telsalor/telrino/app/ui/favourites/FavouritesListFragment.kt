/*
 * Shows the user's saved favourites of a single type and opens the matching detail screen when one
 * is selected. The type comes from the fragment arguments in onCreate and must be set before the
 * view model is first touched, because the lazily built view model factory captures it then. The
 * screen title follows the type. The list, progress bar and empty-state views are switched by two
 * LiveData observers, one on `loaded` and one on `favourites`. Selections arrive through the view
 * model's `onItemSelected`, which is observed only between onStart and onStop and routed through
 * navigateToFragment.
 */
package tech.telsalor.telrino.app.ui.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.function.Consumer
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.FavouritesAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.ui.primary.fragments.RecipeDetailFragment
import tech.telsalor.telrino.app.ui.secondary.ActivityDetailFragment
import tech.telsalor.telrino.app.ui.secondary.ArticleViewFragment
import tech.telsalor.telrino.data.api.models.favourites.FavouriteType
import tech.telsalor.telrino.data.api.models.favourites.IFavourite
import tech.telsalor.telrino.data.api.models.meals.IMealPlan
import tech.telsalor.telrino.data.api.models.meals.MealType
import tech.telsalor.telrino.data.api.models.meals.RecipeType
import tech.telsalor.telrino.data.api.services.IFavouritesService
import tech.telsalor.telrino.databinding.FavouritesEmptyStateBinding
import tech.telsalor.telrino.databinding.FavouritesFragmentListBinding

class FavouritesListFragment : BaseFragment("FavouritesListFragment") {
    /**
     * Holds the view binding. The `binding` getter uses `!!`, so it throws if it is read while
     * this is null.
     */
    private var _binding: FavouritesFragmentListBinding? = null;
    private val binding get() = _binding!!

    /**
     * Bound onto the root of the main binding rather than inflated separately, so it refers to
     * views inside the same hierarchy.
     */
    private var _emptyStateBinding: FavouritesEmptyStateBinding? = null
    private val emptyStateBinding get() = _emptyStateBinding!!

    private var favouriteType: FavouriteType? = null

    /**
     * Lazy, so the service is only looked up when the view model factory first runs.
     */
    private val favouritesService: IFavouritesService by lazy { api.favouritesService }

    /**
     * `viewModels` builds the view model on its first access in onCreateView, after onCreate has
     * set favouriteType. Reading it earlier would hand the factory a null type.
     */
    private val viewModel: FavouritesViewModel by viewModels {
        FavouritesViewModelFactory(favouriteType, true, favouritesService)
    }
    private lateinit var favouritesAdapter: FavouritesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the "favouriteType" argument that the caller put in the fragment's Bundle.
        favouriteType = arguments?.get("favouriteType") as FavouriteType
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FavouritesFragmentListBinding.inflate(inflater, container, false)
        _emptyStateBinding = FavouritesEmptyStateBinding.bind(binding.root)

        binding.run {
            // Both recipe kinds share the "Recipes" title, and a null type falls back to "Tips".
            textView49.text = when (favouriteType) {
                FavouriteType.TIP -> "Tips"
                FavouriteType.ACTIVITY -> "Activities"
                FavouriteType.APP_RECIPE -> "Recipes"
                FavouriteType.BOOK_RECIPE -> "Recipes"
                null -> "Tips"
            }
        }

        viewModel.loaded.observe(viewLifecycleOwner) {
            binding.run {
                this.rcFavouritesList.visibility =
                    if (it == true && viewModel.favourites.value!!.size > 0) View.VISIBLE else View.INVISIBLE
                // The progress bar stays visible until `loaded` is true.
                this.progressBar2.visibility = if (it == true) View.INVISIBLE else View.VISIBLE
                this.favouriteEmptyState.root.visibility =
                    if (it == true && viewModel.favourites.value!!.size == 0)
                        View.VISIBLE else View.INVISIBLE
            }
        }

        // Re-evaluates the list and empty-state visibility using the current `loaded` value, so
        // the views are updated whichever of the two LiveData values changes last.
        viewModel.favourites.observe(viewLifecycleOwner) {
            binding.run {
                this.rcFavouritesList.visibility =
                    if (viewModel.loaded.value == true && it.size > 0) View.VISIBLE else View.INVISIBLE
                this.favouriteEmptyState.root.visibility =
                    if (viewModel.loaded.value == true && it.size == 0)
                        View.VISIBLE else View.INVISIBLE
                favouritesAdapter.setItems(it)
            }
        }

        return binding.root;
    }

    override fun onResume() {
        super.onResume()
        if (viewModel != null) viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        if (viewModel != null) {
            // Registered in onStart and removed in onStop, so selections only trigger navigation
            // while the fragment is started. Each start adds a fresh observer after the previous
            // one has been removed.
            viewModel.onItemSelected.observe(viewLifecycleOwner) {
                when (it.type) {
                FavouriteType.TIP -> {
                    navigateToFragment(
                        ArticleViewFragment.newInstance(
                            -1,
                            it.contentId,
                            it.title
                        )
                    )
                }

                FavouriteType.ACTIVITY -> {
                    navigateToFragment(ActivityDetailFragment().apply {
                        val args = Bundle()
                        // The detail screen receives its id through the "activityId" argument.
                        args.putInt("activityId", it.contentId)
                        this.arguments = args
                    })
                }

                FavouriteType.APP_RECIPE, FavouriteType.BOOK_RECIPE -> {

                    // Only one of appRecipeId and bookRecipeId is filled, and takeIf nulls the other.
                    // For example, a BOOK_RECIPE with contentId 42 and week 6 gives bookRecipeId
                    // 42, appRecipeId null, week 6 and description "6 weeks". A null week gives -1
                    // and "".
                    val isBookRecipe = it.type == FavouriteType.BOOK_RECIPE
                    val week = it.week ?: -1
                    val weekText = if (it.week != null) "${it.week} weeks" else ""

                    navigateToFragment(
                        RecipeDetailFragment.newInstance(
                            IMealPlan(
                                week,
                                description = weekText,
                                mealType = MealType.Breakfast,
                                appRecipeId = it.contentId.takeIf { !isBookRecipe },
                                day = "",
                                bookRecipeId = it.contentId.takeIf { isBookRecipe },
                                appRecipe = null, bookRecipe = null, type = null
                            ),
                            recipeType = if (isBookRecipe) RecipeType.BookRecipe else RecipeType.AppRecipe
                        )
                    )
                }
            } }
        }
    }

    override fun onStop() {
        super.onStop()
        if (viewModel != null) viewModel.onItemSelected.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pops the activity's back stack, returning to whatever screen added this fragment.
        binding.ibBackFromFavourites.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        setupRecyclerView()
    }

    private fun navigateToFragment(fragment: Fragment) {
        // Swaps the given fragment into the secondaryView container. The four animations are the
        // enter, exit, pop-enter and pop-exit transitions. Adding the transaction to the back
        // stack lets the back arrow return to this list.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        transaction.replace(R.id.secondaryView, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun setupRecyclerView() {
        // A tap on an adapter row shows a short toast with the favourite's title and hands the
        // favourite to the view model, whose onItemSelected opens its detail.
        val onClick = Consumer<IFavourite> { favourite ->
            Toast.makeText(
                requireContext(),
                "Selected: ${favourite.title}",
                Toast.LENGTH_SHORT
            ).show()
            viewModel.onSelectFavourite(favourite)
        }

        // The adapter starts with an empty list.
        favouritesAdapter = FavouritesAdapter(ArrayList(), onClick, requireContext())

        binding.run {
            rcFavouritesList.layoutManager = LinearLayoutManager(requireContext())
            rcFavouritesList.adapter = favouritesAdapter
        }
    }
}
