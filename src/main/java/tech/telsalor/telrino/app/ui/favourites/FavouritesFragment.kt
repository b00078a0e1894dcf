/*
 * Shows the favourites screen: three category tiles, a list of saved items, a loading spinner and
 * an empty state, all driven by LiveData on a fragment-scoped view model. Tile taps go to the view
 * model, which emits a category or item event that this fragment turns into a detail fragment. The
 * detail fragment replaces the activity's secondaryView and is added to the back stack. Navigation
 * observers are attached in onStart and removed in onStop. The list's visibility is worked out
 * from both the loaded flag and the favourites list.
 */
package tech.telsalor.telrino.app.ui.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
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
import tech.telsalor.telrino.databinding.FavouritesFragmentBinding

class FavouritesFragment : BaseFragment("FavouritesFragment") {
    private var _binding: FavouritesFragmentBinding? = null
    /**
     * The !! throws if binding is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var favouritesAdapter: FavouritesAdapter
    /**
     * Lazy, so api is first read only when the view model is created.
     */
    private val favouritesService: IFavouritesService by lazy { api.favouritesService }
    /**
     * The factory receives the favourites service. viewModels keeps one instance per fragment, so
     * loaded data survives configuration changes.
     */
    private val viewModel: FavouritesViewModel by viewModels {
        FavouritesViewModelFactory(
            null,
            false,
            favouritesAPI = favouritesService
        )
    }

    companion object {
        fun newInstance(): FavouritesFragment {
            return FavouritesFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = FavouritesFragmentBinding.inflate(inflater, container, false)
        _binding = fragmentBinding
        return binding.root
    }

    /**
     * onStart can run many times for one view, so these observers are removed again in onStop.
     * Without that, each return would add another observer and navigate several times per event.
     */
    override fun onStart() {
        super.onStart()

        // Emits the FavouriteType chosen by a tile. The enum is passed as a Serializable under
        // "favouriteType" for FavouritesListFragment to read.
        viewModel.onCategorySelected.observe(viewLifecycleOwner) {
            val fragment = FavouritesListFragment()
            val args = Bundle()
            args.putSerializable("favouriteType", it)
            fragment.arguments = args
            navigateToFragment(fragment)
        }

        viewModel.onItemSelected.observe(viewLifecycleOwner) {
            when (it.type) {
                // Both recipe branches build an IMealPlan around contentId. A book recipe puts it
                // in the seventh constructor slot, an app recipe in the fifth. Week 12 gives 12
                // and "12 weeks"; a null week gives -1 and an empty label. Meal type is always
                // Breakfast.
                FavouriteType.BOOK_RECIPE -> navigateToFragment(
                    RecipeDetailFragment.newInstance(
                        IMealPlan(
                            it.week ?: -1,
                            "",
                            if (it.week != null) "${it.week} weeks" else "",
                            MealType.Breakfast,
                            null,
                            null,
                            it.contentId,
                            null,
                            null
                        ),
                        RecipeType.BookRecipe
                    )
                )

                FavouriteType.APP_RECIPE -> navigateToFragment(
                    RecipeDetailFragment.newInstance(
                        IMealPlan(
                            it.week ?: -1,
                            "",
                            if (it.week != null) "${it.week} weeks" else "",
                            MealType.Breakfast,
                            it.contentId,
                            null,
                            null,
                            null,
                            null
                        ),
                        RecipeType.AppRecipe
                    )
                )

                // Activities take a plain Bundle with the int "activityId" rather than a factory
                // method.
                FavouriteType.ACTIVITY -> {
                    val fragment = ActivityDetailFragment()
                    val args = Bundle()
                    args.putInt("activityId", it.contentId)
                    fragment.arguments = args
                    navigateToFragment(fragment)
                }

                FavouriteType.TIP -> navigateToFragment(
                    ArticleViewFragment.newInstance(
                        -1,
                        it.contentId,
                        it.title
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards each resume to the view model, including returns from a detail fragment popped
        // off the back stack.
        viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onCategorySelected.removeObservers(viewLifecycleOwner)
        viewModel.onItemSelected.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBackFromFavourites.setOnClickListener {
            // Goes through the activity's back handling, which pops this fragment when it was
            // added to the back stack.
            requireActivity().onBackPressed()
        }
        // Must run before the favourites observer below, because that observer uses the lateinit
        // adapter.
        setupRecyclerView()
        val tipLayout = binding.favouriteCategoryTileTip
        val activitiesLayout = binding.favouriteCategoryTileActivity
        val appRecipesLayout = binding.favouriteCategoryTileAppRecipe


        // The header and list show only when loaded is true and favourites is non-empty. The
        // spinner shows while loaded is false. The !! on size throws if favourites has no value
        // when loaded changes.
        viewModel.loaded.observe(viewLifecycleOwner) {
            binding.textView7.visibility = if (it == true) (if ((viewModel.favourites.value?.size!!) > 0
            ) View.VISIBLE else View.INVISIBLE) else View.INVISIBLE
            binding.rcFavouritesList.visibility =
                if (it == true) (if ((viewModel.favourites.value?.size!!) > 0
                ) View.VISIBLE else View.INVISIBLE) else View.INVISIBLE
            binding.progressBar2.visibility = if (!it) View.VISIBLE else View.INVISIBLE
            binding.favouriteEmptyState.root.visibility =
                if (it == true && viewModel.favourites.value?.size!! == 0) View.VISIBLE else View.INVISIBLE
        }

        // Repeats the loaded observer's rules so the views stay right whichever LiveData changes
        // last. The spinner is left to the loaded observer.
        viewModel.favourites.observe(viewLifecycleOwner) {
            binding.textView7.visibility = if (viewModel.loaded.value == true) (if ((it?.size!!) > 0
            ) View.VISIBLE else View.INVISIBLE) else View.INVISIBLE
            binding.rcFavouritesList.visibility =
                if (viewModel.loaded.value == true) (if ((it?.size!!) > 0
                ) View.VISIBLE else View.INVISIBLE) else View.INVISIBLE
            binding.favouriteEmptyState.root.visibility =
                if (viewModel.loaded.value == true && it?.size!! == 0) View.VISIBLE else View.INVISIBLE
        }

        // A second observer on the same LiveData feeds the adapter, so every emission both sets
        // visibility and replaces the list contents.
        viewModel.favourites.observe(viewLifecycleOwner) {
            favouritesAdapter.setItems(it)
        }


        // All three tiles share one layout, so each one gets its own colour, icon, label and
        // FavouriteType here. No tile sends BOOK_RECIPE.
        tipLayout.viewFavouriteCategoryTileTip.setOnClickListener {
            viewModel.onSelectCategory(FavouriteType.TIP)
        }
        tipLayout.view2.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.mainTeal
            )
        )
        tipLayout.imageView.setBackgroundResource(R.drawable.ic_idea)
        tipLayout.textTips.text = "Tips"

        activitiesLayout.viewFavouriteCategoryTileTip.setOnClickListener {
            viewModel.onSelectCategory(FavouriteType.ACTIVITY)
        }
        activitiesLayout.view2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.play))
        activitiesLayout.imageView.setBackgroundResource(R.drawable.ic_hands)
        activitiesLayout.textTips.text = "Activities"

        appRecipesLayout.viewFavouriteCategoryTileTip.setOnClickListener {
            viewModel.onSelectCategory(FavouriteType.APP_RECIPE)
        }
        appRecipesLayout.view2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.feed))
        appRecipesLayout.imageView.setBackgroundResource(R.drawable.ic_whisk)
        appRecipesLayout.textTips.text = "Recipes"

    }

    /**
     * Shared by both navigation observers. The four animations are enter, exit, pop-enter and
     * pop-exit, so going back slides the opposite way.
     */
    private fun navigateToFragment(fragment: Fragment) {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.enter_from_right, R.anim.exit_to_left,
            R.anim.enter_from_left, R.anim.exit_to_right
        )
        fragmentTransaction.replace(R.id.secondaryView, fragment)
        // The back stack entry lets the back button return to this screen.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun setupRecyclerView() {
        // Tapping a list row shows a toast with its title and hands the row to the view model;
        // detail navigation comes from its onItemSelected.
        val onItemSelected: Consumer<IFavourite> = Consumer<IFavourite> {
            Toast.makeText(requireContext(), "Selected: ${it.title}", Toast.LENGTH_SHORT).show()
            viewModel.onSelectFavourite(it)
        }
        // Starts empty. Rows arrive through setItems when favourites emits.
        favouritesAdapter = FavouritesAdapter(arrayListOf(), onItemSelected, requireContext())
        binding.rcFavouritesList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = favouritesAdapter
        }
    }
}
