/*
 * Shows a list of babies in a drop-down popup under a given view and reports which one the user
 * picks. The constructor inflates the baby_switcher layout once and wires its RecyclerView to a
 * BabySwitchAdapter. It then builds the PopupWindow around that same view, so adapter, list and
 * popup share one view tree for the object's whole life. Callers set babies, register a selection
 * listener and then call show. Picking an item dismisses the popup before the chosen baby is
 * passed on.
 */
package tech.telsalor.telrino.app.ui.baby_list_popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.BabySwitchAdapter
import tech.telsalor.telrino.data.api.models.baby.IBaby

class BabyListDropdown(private val context: Context) {

    private var viewAdapter: BabySwitchAdapter

    private var popup: PopupWindow

    private var recyclerView: RecyclerView

    init {
        val layoutInflater = LayoutInflater.from(context)
        // With a null parent, the layout_ attributes of the layout's root are ignored, so the
        // popup's size comes from the PopupWindow constructor instead.
        val popupView = layoutInflater.inflate(R.layout.baby_switcher, null)

        // The adapter must exist before setupRecyclerView runs, because that method attaches
        // viewAdapter to the list.
        viewAdapter = BabySwitchAdapter(context)
        recyclerView = setupRecyclerView(popupView)
        popup = setupPopup(popupView)
    }

    /**
     * No copy is kept here: reads and writes go straight to the adapter's own list.
     */
    var babies: List<IBaby>
        get() = viewAdapter.babies
        set(value) {
            viewAdapter.babies = value
        }

    fun refreshBabyList(){
        viewAdapter.refreshList()
    }

    fun setOnBabySelectedListener(onBabySelected: (baby: IBaby) -> Unit) {
        // Each tap first closes the popup and only then calls the caller's callback, so the
        // callback runs with the drop-down already gone.
        viewAdapter.setOnBabySelectedListener {
            popup.dismiss()
            onBabySelected(it)
        }
    }

    fun show(attachedView: View) {
        // Anchors the popup to the bottom-left corner of attachedView; the constructor made it as
        // wide as its parent and as tall as its content.
        popup.showAsDropDown(attachedView)
    }

    fun dismiss() {
        popup.dismiss()
    }

    private fun setupRecyclerView(popupView: View): RecyclerView {
        val recyclerView: RecyclerView = popupView.findViewById(R.id.rvBabySwitcher)

        val viewManager = LinearLayoutManager(context)

        val itemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(itemDecoration)
        // Tells RecyclerView that changes to the adapter's contents never change the list's own
        // size, which saves a relayout on each update.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = viewManager
        recyclerView.adapter = viewAdapter

        return recyclerView
    }

    private fun setupPopup(popupView: View): PopupWindow {
        return PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = false
            // A focusable popup takes key events, so the back key can dismiss it.
            isFocusable = true
            // The transparent drawable gives the window a background without painting over the
            // inflated layout's own look.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            animationStyle = R.style.AnimationPopupSlide
        }
    }

}
