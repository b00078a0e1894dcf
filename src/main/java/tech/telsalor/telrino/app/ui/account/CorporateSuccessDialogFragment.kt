/*
 * Builds a dialog telling the user that a partner's complimentary subscription was loaded, using
 * the partner id, name and logo URL read from shared preferences. onCreateDialog inflates the
 * layout, fills the title, picks the logo source and wires the close button to dismiss. onStart
 * then stretches the created dialog window to full width.
 */
package tech.telsalor.telrino.app.ui.account

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide

import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.preferences.getPartnerId
import tech.telsalor.telrino.data.preferences.getPartnerImageUrl
import tech.telsalor.telrino.data.preferences.getPartnerName
import tech.telsalor.telrino.data.preferences.sharedPrefs

class CorporateSuccessDialogFragment : DialogFragment() {
    /**
     * Holds only the night bits of the current UI mode; it is set in onCreateDialog and compared
     * with UI_MODE_NIGHT_YES.
     */
    private var nightModeFlag = 0
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater;
        val view = inflater.inflate(R.layout.dialog_corporate_success, null)
        nightModeFlag = this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // get the values from shared preference
        val partnerId = context?.let { it.sharedPrefs() }?.getPartnerId() ?: 0
        val partnerName = context?.let { it.sharedPrefs() }?.getPartnerName()
        val logo = context?.let { it.sharedPrefs() }?.getPartnerImageUrl()
        val tvTitle = view.findViewById<TextView>(R.id.title)
        val ivLogo = view.findViewById<ImageView>(R.id.partnerLogo)

        tvTitle.text = "We have successfully loaded your complimentary subscription to Parent Sense from $partnerName"

        // Branch order matters: partner 2 in night mode gets the bundled drawable, partner 2 in
        // day mode falls through to Glide like any nonzero id, and 0 hides the logo.
        when {
            // logo if night mode for sasolmed
            partnerId == 2 && nightModeFlag == Configuration.UI_MODE_NIGHT_YES -> ivLogo.setImageResource(R.drawable.sasolmed_logo_vec)
            // logo for other corporates
            partnerId != 0 -> Glide.with(this).load(logo).into(ivLogo)
            else -> ivLogo.visibility = View.GONE
        }

        val closeButton = view.findViewById<ImageButton>(R.id.closeButton)
        closeButton.setOnClickListener { dismiss() }

        builder.setView(view).setCancelable(false)
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog from onCreateDialog exists; width fills the screen and height
        // wraps the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
