/*
 * Shows one recipe from a meal plan. newInstance stores the meal plan and recipe type as
 * arguments. onCreate reads them and builds favourite and like view models keyed by the app or
 * book recipe id. onCreateView inflates the binding and wires the buttons and LiveData observers.
 * onViewCreated then loads the promoted book and the recipe, but only if a baby id is stored.
 * setRecipe fills the views, and every Rx subscription is passed to disposedBy with the inherited
 * disposable.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import io.reactivex.Observable
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.AllergenAdapter
import tech.telsalor.telrino.app.adapters.IngredientAdapter
import tech.telsalor.telrino.app.adapters.MethodAdapter
import tech.telsalor.telrino.app.adapters.RecipeTileAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.viewmodel.FavouritableViewModel
import tech.telsalor.telrino.app.viewmodel.FavouritableViewModelFactory
import tech.telsalor.telrino.app.viewmodel.LikableViewModel
import tech.telsalor.telrino.app.viewmodel.LikableViewModelFactory
import tech.telsalor.telrino.data.api.models.favourites.FavouriteType
import tech.telsalor.telrino.data.api.models.likes.LikeType
import tech.telsalor.telrino.data.api.models.likes.Rating
import tech.telsalor.telrino.data.api.models.meals.IMealPlan
import tech.telsalor.telrino.data.api.models.meals.IRecipe
import tech.telsalor.telrino.data.api.models.meals.IRecipeTile
import tech.telsalor.telrino.data.api.models.meals.RecipeType
import tech.telsalor.telrino.data.api.models.meals.allergens
import tech.telsalor.telrino.data.api.models.meals.ingredients
import tech.telsalor.telrino.data.api.models.meals.recipeId
import tech.telsalor.telrino.data.api.services.IBookService
import tech.telsalor.telrino.data.api.services.IFavouritesService
import tech.telsalor.telrino.data.api.services.ILikesService
import tech.telsalor.telrino.data.api.services.IMealPlanService
import tech.telsalor.telrino.data.api.services.IShoppingListService
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentRecipeDetailBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.toast
import tech.telsalor.telrino.extensions.setFractionAttributedText
import tech.telsalor.telrino.extensions.setHTML

class RecipeDetailFragment: BaseFragment("RecipeDetailFragment") {

    companion object {

        /**
         * Id passed to the book service in loadBook to fill the buy-the-book card.
         */
        private const val WEANING_SENSE_BOOK_ID = 5

        /**
         * The keys "mealPlan" and "recipeType" must match what onCreate reads back. The type is
         * stored as a Serializable and recovered with get plus a cast.
         */
        fun newInstance(mealPlan: IMealPlan, recipeType: RecipeType): RecipeDetailFragment {
            val detailFragment = RecipeDetailFragment()
            val args = Bundle().apply {
                putParcelable("mealPlan", mealPlan)
                putSerializable("recipeType", recipeType)
            }
            detailFragment.arguments = args
            return detailFragment
        }

    }

    /**
     * Set in onCreateView. The binding getter below force-unwraps it, so touching views before
     * inflation throws.
     */
    private var _binding: FragmentRecipeDetailBinding? = null

    /**
     *  View Model
     */
    private var likesViewModel: LikableViewModel? = null;
    /**
     * Both view models are created in onCreate. The click listeners still reach them through safe
     * calls.
     */
    private var favouritesViewModel: FavouritableViewModel? = null;

    /**
     * Binding Property
     */
    private val binding get() = _binding!!

    /**
     * Service injection
     */
    private val mealPlanService: IMealPlanService by lazy { api.mealPlanService }
    private val shoppingListService: IShoppingListService by lazy { api.shoppingListService }
    private val bookListService: IBookService by lazy { api.booksService }
    private val favouritesService: IFavouritesService by lazy { api.favouritesService }
    private val likesService: ILikesService by lazy { api.likesService }

    /**
     * Fragment properties
     */
    private var mealPlan: IMealPlan? = null
    private var recipeType: RecipeType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mealPlan = arguments?.getParcelable("mealPlan")
        // Requires arguments built by newInstance: a missing recipeType makes the cast to the
        // non-null RecipeType throw.
        recipeType = arguments?.get("recipeType") as RecipeType

        // Any type other than AppRecipe, such as BookRecipe, uses book favourites keyed by
        // bookRecipeId. That id is passed through even when null.
        val vmf =
            if (recipeType == RecipeType.AppRecipe)
                FavouritableViewModelFactory(
                    FavouriteType.APP_RECIPE,
                    mealPlan?.appRecipeId,
                    favouritesService
                )
            else
                FavouritableViewModelFactory(
                    FavouriteType.BOOK_RECIPE,
                    mealPlan?.bookRecipeId,
                    favouritesService
                )
        favouritesViewModel = ViewModelProvider(this, vmf).get(FavouritableViewModel::class.java)

        // Unlike the favourites factory, this one needs a non-null id. The !! throws if the meal
        // plan or the matching recipe id is null.
        val lvmf =
            if (recipeType == RecipeType.AppRecipe)
                LikableViewModelFactory(LikeType.APP_RECIPE, mealPlan?.appRecipeId!!, likesService)
            else
                LikableViewModelFactory(LikeType.BOOK_RECIPE, mealPlan?.bookRecipeId!!, likesService)
        likesViewModel = ViewModelProvider(this, lvmf).get(LikableViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecipeDetailBinding.inflate(inflater, container, false)
        val view = binding.root

        setupListeners()
        setupViewModelObservers()

        return view
    }

    /**
     * There are two dislike buttons and two like buttons. Either button of a pair sends the same
     * call, and the rating observer decides which one of each pair is visible.
     */
    private fun setupListeners() {
        binding.imageButton.setOnClickListener {
            likesViewModel?.dislike()
        }
        binding.imageButton2.setOnClickListener {
            likesViewModel?.dislike()
        }
        binding.imageButton3.setOnClickListener {
            likesViewModel?.like()
        }
        binding.imageButton5.setOnClickListener {
            likesViewModel?.like()
        }
        binding.floatingActionButton.setOnClickListener {
            favouritesViewModel?.toggleState()
        }
    }

    private fun setupViewModelObservers() {
        likesViewModel?.state?.observe(viewLifecycleOwner) {
            // Each rating shows exactly one button per pair. LIKED shows imageButton and
            // imageButton5. DISLIKED shows imageButton2 and imageButton3. UNKNOWN shows
            // imageButton and imageButton3.
            binding.imageButton.visibility = if (it == Rating.UNKNOWN || it == Rating.LIKED) View.VISIBLE else View.INVISIBLE
            binding.imageButton2.visibility = if (it == Rating.DISLIKED) View.VISIBLE else View.INVISIBLE
            binding.imageButton3.visibility = if (it == Rating.UNKNOWN || it == Rating.DISLIKED) View.VISIBLE else View.INVISIBLE
            binding.imageButton5.visibility = if (it == Rating.LIKED) View.VISIBLE else View.INVISIBLE
        }

        // The favourite button stays invisible until the view model reports loaded, so it can't be
        // toggled before its state is known.
        favouritesViewModel?.loaded?.observe(viewLifecycleOwner) {
            binding.floatingActionButton.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        favouritesViewModel?.state?.observe(viewLifecycleOwner) {
            // A favourite gets a colorPrimary background with a white icon. Otherwise the
            // background is white and the icon takes the alternate table colour.
            binding.floatingActionButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), if(it) R.color.colorPrimary else R.color.white))
            binding.floatingActionButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), if(it) R.color.white else R.color.feed_table_alternate_bg))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOnBackClickListener()

        // The stored baby id travels as the String argument of the recipe call. Without it,
        // neither the book nor the recipe is requested.
        val babyId = activity?.sharedPrefs()?.babyId
        if(babyId != null) {
            loadBook()
            loadRecipe(babyId, getRecipeService())
        }
    }

    /**
     * Returns a method reference shaped (recipe id, baby id) -> Observable. A null recipeType
     * falls back to the app recipe endpoint.
     */
    private fun getRecipeService(): (Int, String) -> Observable<IRecipe> {
        return when (recipeType) {
            RecipeType.AppRecipe -> mealPlanService::getAppRecipe
            RecipeType.BookRecipe -> mealPlanService::getBookRecipe
            else -> mealPlanService::getAppRecipe
        }
    }

    /**
     * Same selection as getRecipeService, but for the endpoint that adds a recipe's ingredients to
     * the shopping list by recipe id.
     */
    private fun getShoppingListAction(): (Int) -> Observable<Void> {
        return when (recipeType) {
            RecipeType.AppRecipe -> shoppingListService::addAppRecipeIngredients
            RecipeType.BookRecipe -> shoppingListService::addBookRecipeIngredients
            else -> shoppingListService::addAppRecipeIngredients
        }
    }

    private fun setOnBackClickListener() {
        binding.ibRecipeDetailBack.setOnClickListener {
            // Pops the activity's fragment back stack rather than finishing the activity.
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * The spinner shown here is cleared only by setRecipe. It therefore stays up until a recipe
     * arrives.
     */
    private fun loadRecipe(babyId: String, service: (Int, String) -> Observable<IRecipe>) {
        setLoading(true)
        try {
            // recipeId comes from an IMealPlan extension. The !! makes a null meal plan throw
            // here, and the catch below logs it.
            val recipeId = mealPlan!!.recipeId

            val call = service(recipeId, babyId)
            // On success, setRecipe runs through runOnUiThread, so view updates happen on the main
            // thread. If the activity is gone, the update is skipped.
            val disposable = call.subscribe({ recipe ->
                activity?.runOnUiThread {
                    setRecipe(recipe)
                }
            }, { throwable -> notifyFailedLoadWithRetry(throwable) {
                service(recipeId, babyId)
            } })
            disposable.disposedBy(this.disposable)
        } catch (e: Exception) {
            // Only catches exceptions thrown while building or subscribing. Errors emitted by the
            // observable go to the error handler above.
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun loadBook() {
        try {
            val call = bookListService.getById(WEANING_SENSE_BOOK_ID)
            // Fills the book card with the name, description, buy link and thumbnail. The
            // parent_sense_icon placeholder shows while the image loads.
            val disposable = call.subscribe({ book ->
                activity?.runOnUiThread {
                    binding.buyRecipeBook.tvRecipeBookName.text = book.name
                    binding.buyRecipeBook.tvRecipeBookDsc.text = book.description

                    binding.buyRecipeBook.btnRecipeBookBuy.setOnClickListener {
                        // Opens the retailer link with ACTION_VIEW, so whichever app handles the
                        // URI takes over.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(book.retailerLink)))
                    }

                    Glide.with(this).load(book.image).centerCrop().placeholder(R.drawable.parent_sense_icon).into(binding.buyRecipeBook.imgRecipeBookThumbnail).clearOnDetach()
                }
            }, {  })
            disposable.disposedBy(this.disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun setRecipe(recipe: IRecipe) {

        binding.tvRecipeName.text = recipe.name
        // The description comes from the meal plan, not from the fetched recipe.
        binding.tvRecipeDescription.text = mealPlan?.description

        var isBookRecipe = false;
        if(recipeType == RecipeType.BookRecipe) {
            isBookRecipe = true;
        }

        // Book recipes hide the method, the ingredients and the prep overview. Only the name,
        // description, tip, tiles, image and allergens are shown for them.
        if (isBookRecipe) {
            binding.tvMethodTitle.visibility = View.GONE
            binding.rvMethod.visibility = View.GONE
            binding.tvIngredientsTitle.visibility = View.GONE
            binding.rvIngredients.visibility = View.GONE
            binding.layoutPrepOverview.visibility = View.GONE
        } else {
            binding.tvPrepTime.text = recipe.cookTime


            // The yield is set only when a total quantity exists, and it is rendered as fraction
            // text.
            recipe.totalQuantity?.let {
                binding.tvYield.setFractionAttributedText(it)
            }


            // The method arrives as one string and is split into numbered-free steps by
            // getMethodSteps. A null method leaves rvMethod without an adapter.
            val methodSteps =
                recipe.method?.let { getMethodSteps(it) }

            if (methodSteps != null) {
                binding.rvMethod.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(activity)
                    adapter = MethodAdapter(methodSteps, false)
                }
            }

            recipe.ingredients?.let {
                binding.rvIngredients.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(activity)
                    adapter = IngredientAdapter(it)
                }
            }
        }


        // A null or empty tip hides the whole tip card. Otherwise it is shown as HTML with a bold
        // "Tip:" prefix.
        if (recipe.tip == null || recipe.tip!!.isEmpty()) {
            binding.cvRecipeTip.visibility = View.GONE
        } else {
            binding.tvRecipeTip.setHTML("<b>Tip: </b> ${recipe.tip}")
        }



        // The tile list is made visible only when the recipe has tiles.
        recipe.RecipeTiles?.let {
            setRecipeTiles(it)
        }

        Glide.with(this).load(recipe.image).placeholder(R.drawable.parent_sense_icon).into(binding.imgRecipeMain).clearOnDetach()

        setAllergens(recipe)

        // The shopping list click handler is bound only after a recipe loads, using the recipe's
        // own id.
        addToShoppingListListener(recipe.id)

        setLoading(false)
    }

    private fun setRecipeTiles(recipeTiles: List<IRecipeTile>) {
        binding.rvRecipeTiles.visibility = View.VISIBLE
        binding.rvRecipeTiles.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = RecipeTileAdapter(recipeTiles)
        }
    }

    /**
     * The allergen section becomes visible only for a non-empty list. An empty list still gets an
     * adapter.
     */
    private fun setAllergens(recipe: IRecipe) {
        val allergens = recipe.allergens
        allergens?.let {
            if (it.isNotEmpty()) {
                binding.allergensLayout.visibility = View.VISIBLE
            }
            // Set up RecyclerView
            binding.rvAllergens.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = AllergenAdapter(allergens)
            }
        }

    }

    /**
     * Example: "1. Boil water\n\n2. Mash" splits on newline runs into "1. Boil water" and "2.
     * Mash". The regex then strips each piece's leading digit run, its dot and the following
     * non-word characters, giving "Boil water" and "Mash"; a decimal such as "1.5" is kept. Blank
     * pieces are dropped.
     */
    private fun getMethodSteps(methodText: String): List<String> {
        return methodText.split(Regex("\\n+"))
            .map {
                it.replace(Regex("^\\s*\\d+\\.(?!\\d)\\W*"), "").trim()
            }
            .filter {
                it.isNotEmpty()
            }
    }

    /**
     * Each tap sends one request, built by the action chosen in getShoppingListAction.
     */
    private fun addToShoppingListListener(recipeId: Int) {
        val action = getShoppingListAction()
        try {
            binding.btnAddIngredients.setOnClickListener {
                // The button is disabled on tap and not re-enabled here, so ingredients are added
                // at most once per view.
                it.isEnabled = false
                val call = action(recipeId)
                val disposable = call.subscribe({
                    activity?.runOnUiThread {
                        // Success shows a toast through the activity's context. If the activity
                        // has gone, the toast is skipped.
                        activity?.let { context -> context.toast("Ingredients added") }
                    }
                }, { throwable -> run {
                    // A failure is handed to notifyFailedLoadWithRetry with a lambda that repeats
                    // the same add call.
                    notifyFailedLoadWithRetry(throwable) {
                        action(recipeId)
                    }
                } })
                disposable.disposedBy(this.disposable)
            }
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    /**
     * INVISIBLE rather than GONE keeps both views' space in the layout, so toggling doesn't shift
     * the layout.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.pbRecipeDetail.visibility = View.VISIBLE
            binding.recipeDetailLayout.visibility = View.INVISIBLE
        } else {
            binding.pbRecipeDetail.visibility = View.INVISIBLE
            binding.recipeDetailLayout.visibility = View.VISIBLE
        }
    }
}

/*
 * Argument keys for passing a recipe type and meal plan.
 */
const val RECIPE_TYPE_ARG: String = "recipeType"
const val MEAL_PLAN_ARG: String = "mealPlan"
