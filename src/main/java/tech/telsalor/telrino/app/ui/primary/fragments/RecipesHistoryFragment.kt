/*
 * Shows a searchable list of past recipes for the stored baby. The recipe type read in onCreate
 * picks which meal plan service call loads the list, and the result builds a RecipeAdapter whose
 * filter the search box drives. Loading starts in onViewCreated only when a baby id is stored, and
 * a progress bar shows until recipes arrive. Tapping an item replaces the secondary view with a
 * detail fragment for that item and type, pushed on the back stack.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.Observable

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.RecipeAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.listeners.OnListItemClickListener
import tech.telsalor.telrino.data.api.models.meals.IMealPlan
import tech.telsalor.telrino.data.api.models.meals.RecipeType
import tech.telsalor.telrino.data.api.services.IMealPlanService
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentRecipesHistoryBinding
import tech.telsalor.telrino.extensions.disposedBy

class RecipesHistoryFragment : BaseFragment("RecipesHistoryFragment"), OnListItemClickListener<IMealPlan> {
    private var _binding: FragmentRecipesHistoryBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private val mealPlanService: IMealPlanService by lazy { api.mealPlanService }
    private var recipeType: RecipeType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callers must put a RecipeType under RECIPE_TYPE, because the cast does not accept a
        // missing value.
        recipeType = arguments?.get(RECIPE_TYPE) as RecipeType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRecipesHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no stored baby id, nothing loads and the back button is never wired.
        val babyId = activity?.sharedPrefs()?.babyId ?: return
        setOnBackClickListener()
        loadAllRecipes(babyId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setOnBackClickListener() {
        binding.ibBackFromRecipeHistory.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Returns a bound service method so loadAllRecipes can call it with just the baby id; a null
     * type falls back to app recipes.
     */
    private fun getRecipeService(): (String) -> Observable<ArrayList<IMealPlan>> {
        return when (recipeType) {
            RecipeType.AppRecipe -> mealPlanService::getAllAppRecipes
            RecipeType.BookRecipe -> mealPlanService::getAllBookRecipes
            else -> mealPlanService::getAllAppRecipes
        }
    }

    private fun loadAllRecipes(babyId: String) {
        setLoading(true)

        try {
            val recipeService = getRecipeService()
            // The results are posted to the UI thread before views are touched, because the thread
            // this subscriber runs on is not fixed here.
            recipeService(babyId)
                .subscribe({ recipes ->
                    activity?.runOnUiThread { if (_binding != null) setRecipes(recipes) }
                }, {
                    // The retry action re-runs the whole load with the same baby id, so the
                    // progress bar shows again.
                    notifyFailedLoadWithRetry(it) { loadAllRecipes(babyId) }
                })
                .disposedBy(disposable)
        } catch (e: Exception) {
            // Only exceptions thrown while building or subscribing to the request reach here;
            // request errors go to the error callback above.
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun setRecipes(recipes: ArrayList<IMealPlan>) {
        // Each load builds a new adapter, so a retry replaces both the list and the search target.
        val recipeAdapter = RecipeAdapter(recipes, this, R.layout.list_item_recipe)
        with(binding.rvRecipesHistory) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = recipeAdapter
        }
        setLoading(false)
        // The search listener is attached only after data arrives, because it needs this adapter's
        // filter.
        setOnSearchListener(recipeAdapter)
    }

    private fun setOnSearchListener(recipeAdapter: RecipeAdapter) {
        binding.svRecipes.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to SearchView's default behaviour.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters on every keystroke, and a null query is passed through unchanged.
                recipeAdapter.filter.filter(newText)
                return false
            }
        })
    }

    override fun onItemClick(item: IMealPlan) {
        // Taps are ignored while recipeType is null.
        recipeType?.let {
            navigateToFragment(RecipeDetailFragment.newInstance(item, it))
        }
    }

    private fun navigateToFragment(fragment: Fragment) {
        // The slide animations also play in reverse on pop, and addToBackStack lets the detail
        // screen's back button return here.
        activity?.run {
            supportFragmentManager.beginTransaction()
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

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.pbAllRecipes.visibility = View.VISIBLE
        } else {
            binding.pbAllRecipes.visibility = View.GONE
        }
    }
}
