/*
 * Lists every tip in one category and opens a tapped tip in a new screen. The category id comes
 * from the fragment arguments. Its tips are fetched through the tip service for the baby id stored
 * in shared preferences, and the result is bound to a RecyclerView. A progress bar stays visible
 * until the list arrives. A failed fetch offers a retry that repeats the same request. This
 * fragment is the adapter's click listener, so taps come back here as article navigation or a jump
 * to the subscription screen.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.TipAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.listeners.OnTipClickListener
import tech.telsalor.telrino.data.api.models.ITipContent
import tech.telsalor.telrino.data.api.services.ITipService
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentArticlesAllBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.goToSubscription

import timber.log.Timber

class ArticlesAllFragment : BaseFragment("ArticlesAllFragment"), OnTipClickListener {

    private val tipService: ITipService by lazy {
        api.tipService
    }

    private var _binding: FragmentArticlesAllBinding? = null

    private lateinit var tipViewAdapter: RecyclerView.Adapter<*>
    private lateinit var tipViewManager: RecyclerView.LayoutManager

    /**
     * Only valid between onCreateView and the view's destruction; the !! throws if read outside
     * that window.
     */
    private val binding: FragmentArticlesAllBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentArticlesAllBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Start with the spinner shown and the list hidden; initRv swaps these once data is bound.
        binding.pbAllTips.visibility = View.VISIBLE
        binding.rvArticlesAll.visibility = View.INVISIBLE

        // Bundle.getInt returns 0 for a missing key, so this is null only when there is no
        // arguments Bundle at all, and only that case reaches the error log.
        val tipCategoryId = arguments?.getInt("tipCategoryId")
        tipCategoryId?.let {
            loadData(it)
        } ?: Timber.e("Failed to load data for ArticlesAllFragment")

        // Pops the transaction that navigateToFragment-style callers pushed, returning to the
        // previous screen.
        binding.ibBackFromTips.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun loadData(tipCategoryId: Int) {
        val theActivity = activity

        // Assumes the fragment is attached and a baby id is stored; the !! throws before any
        // request is made otherwise.
        val userBabyId = theActivity?.let { it.sharedPrefs() }?.babyId!!

        // The catch only covers exceptions thrown while building or subscribing; errors emitted
        // later go to the error callback, whose retry calls loadData again with the same category.
        try {
            tipService.getAll(tipCategoryId.toString(), userBabyId).subscribe({ tips ->
                activity?.runOnUiThread { initRv(tips) }
            }, { error ->
                notifyFailedLoadWithRetry(error) { loadData(tipCategoryId) }
            }).disposedBy(disposable)
        } catch (err: Exception) {
            Log.d("PS-Network", err.stackTraceToString())
        }
    }

    /**
     * The layout manager and adapter are rebuilt on every call, so a retry replaces the list
     * rather than appending to it.
     */
    fun initRv(tips: List<ITipContent>) {
        val theActivity = activity

        tipViewManager = LinearLayoutManager(theActivity, LinearLayoutManager.VERTICAL, false)
        // Passing this makes the adapter call goToArticle and goToSubscriptionScreen on taps; the
        // subscription check is read once here, when the list is built.
        tipViewAdapter = TipAdapter(tips, theActivity, true, Subscriptions.isBabySubscribedOrFreemiumState(requireContext()), this)

        binding.rvArticlesAll.apply {
            setHasFixedSize(true)
            layoutManager = tipViewManager
            adapter = tipViewAdapter
        }

        binding.pbAllTips.visibility = View.INVISIBLE
        binding.rvArticlesAll.visibility = View.VISIBLE
    }

    override fun goToArticle(category_id: Int, tip_id: Int, title: String) {
        val fragment = ArticleViewFragment.newInstance(category_id, tip_id, title)

        navigateToFragment(fragment)
    }

    override fun goToSubscriptionScreen() {
        requireActivity().goToSubscription(false, showBackButton = true, shouldBackButtonFinish = true)
    }

    /**
     * Every call on the transaction is null-safe, so without an attached activity this silently
     * does nothing.
     */
    fun navigateToFragment(fragment: Fragment) {
        val fragmentManager = activity?.supportFragmentManager
        val fragmentTransaction = fragmentManager?.beginTransaction()

        // The four animations are enter, exit, pop-enter and pop-exit, so going back slides the
        // screens in the opposite direction.
        fragmentTransaction?.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )

        fragmentTransaction?.replace(R.id.secondaryView, fragment)
        // Adding to the back stack is what lets the back button's popBackStack return to this
        // list.
        fragmentTransaction?.addToBackStack(null)
        fragmentTransaction?.commit()
    }
}
