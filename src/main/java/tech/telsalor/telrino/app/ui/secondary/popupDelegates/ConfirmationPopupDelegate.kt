/*
 * Shows the confirmation popup of SecondaryViewActivity with a given message, sets popupShown and
 * hides the bottom menu while it is open. The confirm button runs onConfirmed, while the cancel
 * button and a tap on the blurred backdrop both run onCancelled. Each of these exits then calls
 * hideAllPopups, so the caller's callback runs before the popup closes.
 */
package tech.telsalor.telrino.app.ui.secondary.popupDelegates

import android.view.View
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.databinding.PopupConfirmationBinding

fun SecondaryViewActivity.showConfirmationPopup(message: String, onConfirmed: () -> Unit, onCancelled: () -> Unit) {
    var binding: PopupConfirmationBinding = PopupConfirmationBinding.bind(this.binding.popupConfirmation.root)

    this.binding.popupConfirmation.root.visibility = View.VISIBLE
    popupShown = true

    changeBottomMenuVisibility(false)

    binding.tvConfirmationMessage.text = message
    binding.btnConfirmationConfirmed.setOnClickListener {
        onConfirmed()
        hideAllPopups()
    }
    binding.btnConfirmationCancelled.setOnClickListener {
        onCancelled()
        hideAllPopups()
    }
    // A tap outside the dialog counts as a cancel. The !! throws if the popup layout has no view
    // with id blurLayout.
    this.binding.popupConfirmation.root.findViewById<View>(R.id.blurLayout)!!.setOnClickListener {
        onCancelled()
        hideAllPopups()
    }
}
