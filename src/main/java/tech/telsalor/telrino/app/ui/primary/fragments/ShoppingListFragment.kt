/*
 * Shows the shopping list from the API service and lets the user share it, clear it or remove
 * single items. Creating the view starts a load and wires the clear and back buttons; only a
 * successful load fills the RecyclerView and wires sharing with those items. Each subscription is
 * registered with the base fragment's disposable, and setLoading swaps the progress bar and list
 * container before every fetch.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import tech.telsalor.telrino.app.adapters.ShoppingListAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.listeners.OnListItemClickListener
import tech.telsalor.telrino.data.api.services.IShoppingListService
import tech.telsalor.telrino.data.models.IShoppingListItem
import tech.telsalor.telrino.data.models.allIngredients
import tech.telsalor.telrino.databinding.FragmentShoppingListBinding
import tech.telsalor.telrino.extensions.disposedBy

class ShoppingListFragment : BaseFragment("ShoppingListFragment"), OnListItemClickListener<IShoppingListItem> {
    private var _binding: FragmentShoppingListBinding? = null
    /**
     * Non-null access to _binding; throws if read before onCreateView sets it.
     */
    private val binding get() = _binding!!
    /**
     * Fetched from the base class's api on first use, not at construction.
     */
    private val shoppingListService: IShoppingListService by lazy {
        api.shoppingListService
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentShoppingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs first so the progress bar shows while the buttons are wired.
        loadShoppingList()
        setOnClearListener()
        setOnBackClickListener()
    }

    private fun setOnBackClickListener() {
        binding.ibBackFromShoppingList.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun loadShoppingList() {
        setLoading(true)
        try {
            val disposable =
                shoppingListService.getShoppingList().subscribe({ list ->
                    activity?.runOnUiThread {
                        setShoppingList(list)
                    }
                }, {
                    // The retry callback reruns the whole load, including showing the progress
                    // bar.
                    notifyFailedLoadWithRetry(it) { loadShoppingList() }
                })
            disposable.disposedBy(this.disposable)
        } catch (e: Exception) {
            // Only exceptions thrown while starting the request land here; later errors reach the
            // error callback above.
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun setShoppingList(items: ArrayList<IShoppingListItem>) {
        setLoading(false)

        // setLoading(false) just made the list container visible, so an empty result hides it
        // again and shows the empty view; no adapter or share action is set.
        if (items.isEmpty()) {
            binding.shoppingListEmpty.visibility = View.VISIBLE
            binding.svShoppingList.visibility = View.GONE
            return
        }

        with(binding.rvShoppingList) {
            // set a LinearLayoutManager to handle Android
            // RecyclerView behavior
            layoutManager = LinearLayoutManager(activity)
            // set the custom adapter to the RecyclerView
            adapter = ShoppingListAdapter(items, this@ShoppingListFragment)
            // Rows may change size, and the null animator turns off item animations.
            setHasFixedSize(false)
            itemAnimator = null
        }

        setOnShareListener(items)
    }

    private fun setOnShareListener(items: List<IShoppingListItem>) {
        // The share text is fixed at load time with one dashed line per item, e.g. two items give
        // "- <first>\n- <second>".
        val text: String = items.joinToString("\n") {
            "- ${it.allIngredients()}"
        }

        return binding.shareShoppingList.setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Shopping List")
            sendIntent.putExtra(Intent.EXTRA_TEXT, text)
            startActivity(sendIntent)
        }
    }

    private fun setOnClearListener() {
        return binding.btnClearShoppingList.setOnClickListener {
            setLoading(true)
            try {
                // On success the list is reloaded, which shows the progress bar again and
                // refetches.
                val disposable = shoppingListService.clearShoppingList().subscribe({
                    activity?.runOnUiThread {
                        loadShoppingList()
                    }
                }, {
                    activity?.runOnUiThread {
                        setLoading(false)
                    }
                    notifyFailedLoadWithRetry(it) { loadShoppingList() }
                })
                disposable.disposedBy(this.disposable)
            } catch (e: Exception) {
                Log.d("PS-Network", e.stackTraceToString())
            }
        }
    }

    override fun onItemClick(item: IShoppingListItem) {
        try {
            // Removal failures are only logged; nothing here reloads the list.
            val disposable = shoppingListService.removeItem(item.id).subscribe({}, {
                Log.d("PS-Network", it.stackTraceToString())
            })
            disposable.disposedBy(this.disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.pbShoppingList.visibility = View.VISIBLE
            binding.svShoppingList.visibility = View.GONE
        } else {
            binding.pbShoppingList.visibility = View.GONE
            binding.svShoppingList.visibility = View.VISIBLE
        }
    }
}
