/*
 * Shows a baby's recipes in two categories, app and book. Setup runs only when a baby id is stored
 * in shared preferences; it then wires the back button, the category toggles and the view-more
 * button, and loads the active category. A load shows a progress indicator, fetches through the
 * service call chosen by activeCategory, and then groups the breakfast, lunch and supper items by
 * day for the list adapter; a failed load offers a retry that loads again. activeCategory is the
 * shared state: the toggles change it, and the history and detail screens receive it when they
 * open.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Locale
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.MealPlanAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.listeners.OnListItemClickListener
import tech.telsalor.telrino.data.api.models.meals.IMealPlan
import tech.telsalor.telrino.data.api.models.meals.IMealPlanList
import tech.telsalor.telrino.data.api.models.meals.RecipeType
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentRecipesBinding
import tech.telsalor.telrino.extensions.disposedBy

class RecipesFragment : BaseFragment("RecipesFragment"),
    OnListItemClickListener<IMealPlan> {

    private var _binding: FragmentRecipesBinding? = null

    /**
     * Throws if used while _binding is null, so it is only valid once onCreateView has set it.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so the service is only obtained on the first load.
     */
    private val mealPlanService by lazy { api.mealPlanService }
    private var activeCategory: RecipeType = RecipeType.AppRecipe
    private var recipesLoad: Disposable? = null
    private var loadRequest = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRecipesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recipesLoad?.dispose()
        loadRequest++
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no stored baby id nothing is wired, so the buttons do nothing and no recipes load.
        activity?.sharedPrefs()?.babyId?.let { babyId ->
            setOnBackClickListener()
            loadRecipes(babyId)
            setToggleState()
            setToggleListener(babyId)
            setViewAllListeners()
        }
    }

    private fun setOnBackClickListener() {
        binding.ibBackFromRecipes.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    // Set up the functionality for both toggle buttons
    private fun setToggleListener(babyId: String) {
        binding.btnApp.setOnClickListener {
            // The category must be set before loadRecipes, because getRecipeService reads it when
            // it picks the call.
            activeCategory = RecipeType.AppRecipe
            loadRecipes(babyId)
            setToggleState()
        }
        binding.btnBook.setOnClickListener {
            activeCategory = RecipeType.BookRecipe
            loadRecipes(babyId)
            setToggleState()
        }
    }

    private fun setViewAllListeners() {
        binding.btnViewMore.setOnClickListener {
            val fragment = RecipesHistoryFragment().also {
                // activeCategory is read when the button is clicked, so the history screen gets
                // whichever toggle was last chosen.
                it.arguments = Bundle().apply { putSerializable("recipeType", activeCategory) }
            }
            navigateToFragment(fragment)
        }
    }

    private fun loadRecipes(babyId: String) {
        // These stay in the loading state until setRecipes reverses them, so after an error the
        // content remains hidden.
        binding.pgRecipes.visibility = View.VISIBLE
        binding.recipesLayout.visibility = View.INVISIBLE
        recipesLoad?.dispose()
        val request = ++loadRequest
        try {
            // getRecipeService returns a function reference, and calling it with babyId builds the
            // Observable. The subscription is added to disposable, and the catch only sees
            // exceptions thrown while the call is built or subscribed, since stream errors go to
            // the error callback.
            recipesLoad = getRecipeService()(babyId)
                .subscribe(
                    { mealPlanList ->
                        activity?.runOnUiThread {
                            if (request == loadRequest) setRecipes(mealPlanList)
                        }
                    },
                    { error ->
                        notifyFailedLoadWithRetry(error,
                            onRetry = { loadRecipes(babyId) })
                    }
                ).also { it.disposedBy(disposable) }
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    // Return the network call that corresponds to the selected category
    private fun getRecipeService(): (String) -> Observable<IMealPlanList> {
        // The when must cover every RecipeType, so a new type needs its own branch here.
        return when (activeCategory) {
            RecipeType.AppRecipe -> mealPlanService::getAppMealPlans
            RecipeType.BookRecipe -> mealPlanService::getBookMealPlans
        }
    }

    private fun setRecipes(mealPlanList: IMealPlanList) {
        binding.pgRecipes.visibility = View.INVISIBLE
        binding.recipesLayout.visibility = View.VISIBLE

        val recipesMap = LinkedHashMap<String, ArrayList<IMealPlan>>()
        mealPlanList.apply {
            // Each item is tagged with its meal before the lists are merged, so that it still
            // carries its meal name after grouping.
            breakfast.forEach { it.type = "Breakfast" }
            lunch.forEach { it.type = "Lunch" }
            supper.forEach { it.type = "Supper" }
            listOf(breakfast, lunch, supper).flatten().forEach { mealPlan ->
                val day = mealPlan.day.lowercase(Locale.getDefault())
                if (recipesMap.containsKey(day)) {
                    recipesMap[day]?.add(mealPlan)
                } else {
                    recipesMap[day] = arrayListOf(mealPlan)
                }
            }
        }
        // Every load builds a new adapter, which replaces the whole list.
        with(binding.rvDailyMealPlans) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = MealPlanAdapter(recipesMap, this@RecipesFragment)
        }
    }

    // Set the correct state for the toggle buttons depending on which category was selected
    private fun setToggleState() {
        // The active button gets the active drawable with white text, and the other button gets
        // the plain drawable with text_primary text.
        val selectedDrawable =
            resources.getDrawable(R.drawable.rounded_button_segment_active, null)
        val deselectedDrawable = resources.getDrawable(R.drawable.rounded_button_segment, null)
        val selectedColor = resources.getColor(R.color.text_primary)
        val deselectedColor = resources.getColor(R.color.white)
        when (activeCategory) {
            RecipeType.AppRecipe -> {
                binding.btnBook.background = deselectedDrawable
                binding.btnBook.setTextColor(selectedColor)
                binding.btnApp.background = selectedDrawable
                binding.btnApp.setTextColor(deselectedColor)
            }
            RecipeType.BookRecipe -> {
                binding.btnApp.background = deselectedDrawable
                binding.btnApp.setTextColor(selectedColor)
                binding.btnBook.background = selectedDrawable
                binding.btnBook.setTextColor(deselectedColor)
            }
        }
    }

    /**
     * The detail screen gets the clicked item and the current category.
     */
    override fun onItemClick(item: IMealPlan) {
        // Show the recipe's information when a recipe is clicked on
        navigateToFragment(
            RecipeDetailFragment.newInstance(
                item,
                activeCategory
            )
        )
    }

    private fun navigateToFragment(fragment: Fragment) {
        // The four animations are enter and exit for moving forward, then enter and exit for
        // popping back.
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .replace(R.id.secondaryView, fragment)
            .addToBackStack(null)
            .commit()
    }
}
